/*
 * Draws three kinds of Compose content behind one three-argument function object, picked by mode.
 * Each branch casts its second argument to the composer and reads its third as an int of change
 * flags. Mode 0 reads the database and download manager from AppLocals and remembers a songs state
 * and a status state. It hands these states to AlbumSongsEffect and DownloadStateEffect, then
 * shows an optional marker and a download status icon. Mode 1 builds a column whose row shows a
 * count of the content list and, when showScanning is set, a scanning row; any other mode renders
 * a settings item wired to the content dispatcher.
 */
package com.gardavel.music.ui.component

import androidx.compose.material3.L4
import androidx.compose.material3.O1
import com.gushi.music.R
import com.gardavel.music.AppLocals
import com.gardavel.music.CallbackDispatcher
import com.gardavel.music.db.MusicDatabase
import com.gardavel.music.db.entities.AlbumEntity
import com.gardavel.music.playback.OfflineDownloadManager
import com.gardavel.music.ui.utils.ComposeUtils
import com.gardavel.music.ui.screens.settings.SettingsItemLambdas

/**
 * One instance serves one mode, and content must match that mode's branch: an AlbumEntity for 0, a
 * List for 1, and a CallbackDispatcher or null otherwise. A mismatched content makes the cast in
 * invoke throw.
 */
class ComposeLambdaSet(
    @JvmField val mode: Int,
    @JvmField val showScanning: Boolean,
    @JvmField val content: Any?
) : (Any?, Any?, Any?) -> Unit {
    /**
     * The list form fixes mode to 1, the branch that casts content to List, so the count label
     * reads data's size; a null data list makes that cast throw when invoked.
     */
    constructor(data: List<*>?, showScanning: Boolean) : this(1, showScanning, data)

    /**
     * Dispatches on mode; every branch casts p2 to the composer and reads p3 as a Number before
     * drawing anything.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (mode) {
            0 -> {
                p1 as androidx.compose.foundation.layout.bx
                val composer = p2 as androidx.compose.runtime.o
                // The flags are masked with 0x51, and only bit 4 set with bits 0 and 6 clear
                // passes the test. For example, 16 masks to 16 and may skip, while 17 masks to 17
                // and never skips.
                val changed = (p3 as Number).toInt()
                // Skip when nothing relevant changed since the last composition
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as androidx.compose.runtime.p
                    if (skipComposer.C()) {
                        skipComposer.Q()
                        return
                    }
                }
                val composerImpl = composer as androidx.compose.runtime.p
                // Both dependencies come from AppLocals through the composer, and the casts fail
                // if those locals hold other types.
                val musicDatabase = composerImpl.l(AppLocals.database) as MusicDatabase
                val downloadManager = composerImpl.l(AppLocals.downloadManager) as OfflineDownloadManager

                composerImpl.W(1429407223)
                // A new state holding an empty list is created and stored through ag only when the
                // slot value equals the empty marker by identity. Otherwise the stored object is
                // reused, so the songs list persists across recompositions.
                var songsState = composerImpl.M()
                val empty = androidx.compose.runtime.n.b
                if (songsState === empty) {
                    songsState = androidx.compose.runtime.mutableStateOf<Any?>(emptyList<Any?>())
                    composerImpl.ag(songsState)
                }
                val songs = songsState as androidx.compose.runtime.az<Any?>
                composerImpl.endReplaceGroup()
                val album = content as AlbumEntity
                // The songs effect is passed the constant Unit, while the download effect below is
                // passed the current songs list, so only the second call sees a value that changes
                // with the songs. AlbumSongsEffect receives the database, the album and the songs
                // state.
                androidx.compose.runtime.aa.d(
                    composerImpl,
                    Unit,
                    AlbumSongsEffect(musicDatabase, album, songs, null)
                )

                composerImpl.W(1429414655)
                var statusState = composerImpl.M()
                if (statusState === empty) {
                    // Same remember pattern as the songs state: the object from F(1) is stored
                    // only when the slot holds the empty marker.
                    statusState = androidx.versionedparcelable.a.F(1)
                    composerImpl.ag(statusState)
                }
                val status = statusState as androidx.compose.runtime.aw
                composerImpl.endReplaceGroup()
                // songs.value is read and cast to List here, so the songs state must always hold a
                // List or this line throws.
                androidx.compose.runtime.aa.d(
                    composerImpl,
                    songs.value as List<*>,
                    DownloadStateEffect(downloadManager, songs, status, null)
                )

                composerImpl.W(1429433779)
                // The marker needs both showScanning and a non-null bookmarkedAt, so a bookmarked
                // album with showScanning false shows no marker. W and endReplaceGroup bracket
                // this conditional call.
                if (showScanning && album.bookmarkedAt != null)
                    PlaybackIndicator.MarkerIcon(6, composerImpl)
                composerImpl.endReplaceGroup()
                // The status state is cast again to cx to read the value for the icon, which is
                // drawn on every run of this branch whatever the marker condition.
                PlaybackIndicator.DownloadStatusIcon(
                    (status as androidx.compose.runtime.cx).m(),
                    composerImpl,
                    48
                )
            }

            1 -> {
                p1 as androidx.compose.foundation.lazy.d
                val composer = p2 as androidx.compose.runtime.o
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as androidx.compose.runtime.p
                    if (skipComposer.C()) {
                        skipComposer.Q()
                        return
                    }
                }

                // Nests a column node, a row node inside it, and optionally a scanning row inside
                // that row. The three endNode calls at the end close them innermost first.
                val modifierCompanion = androidx.compose.ui.p.Companion
                // For each node, the measure policy, composition-local map, key hash and
                // materialized modifier are computed before the node is opened. They are then
                // applied in that same order once it is open.
                val columnMeasurePolicy = androidx.compose.foundation.layout.C.a(
                    androidx.compose.foundation.layout.f.d,
                    androidx.compose.ui.b.n,
                    composer,
                    0
                )
                val currentCompositeKeyHash: Int = com.github.houbb.heaven.util.io.a.v(composer)
                val composerImpl = composer as androidx.compose.runtime.p
                val currentCompositionLocalMap = composerImpl.n()
                val columnModifier = androidx.compose.ui.q.c(composer, modifierCompanion)
                val constructor = androidx.compose.ui.node.l.b_5
                // With a null applier the code calls a.D() and throws NullPointerException, so no
                // node below is opened.
                if (composerImpl.applier == null) {
                    com.github.houbb.heaven.util.io.a.D()
                    throw NullPointerException()
                }
                composerImpl.aa()
                // Only while inserting is the node constructor passed to m; otherwise aj is
                // called, and the same split repeats for each node below.
                if (composerImpl.inserting) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.aj()
                }
                val setMeasurePolicy = androidx.compose.ui.node.l.f
                androidx.compose.runtime.B0.a(composer, columnMeasurePolicy, setMeasurePolicy)
                val setResolvedCompositionLocals = androidx.compose.ui.node.l.e_3
                androidx.compose.runtime.B0.a(
                    composer,
                    currentCompositionLocalMap,
                    setResolvedCompositionLocals
                )
                val setCompositeKeyHash = androidx.compose.ui.node.l.g
                // The key hash is written when inserting or when the stored value differs from the
                // current hash. On a recomposition with an unchanged hash, the call is skipped.
                if (composerImpl.inserting || composerImpl.M() != currentCompositeKeyHash) {
                    android.support.v4.media.j.y(
                        currentCompositeKeyHash,
                        composerImpl,
                        currentCompositeKeyHash,
                        setCompositeKeyHash
                    )
                }
                val setModifier = androidx.compose.ui.node.l.d_3
                androidx.compose.runtime.B0.a(composer, columnModifier, setModifier)

                // The row opens inside the still-open column and reuses the constructor and setter
                // references taken for the column.
                val rowModifier = androidx.compose.foundation.layout.ca.c(modifierCompanion, 1.0f)
                val rowArrangement = androidx.compose.foundation.layout.f.g
                val verticalAlignment = androidx.compose.ui.b.l
                val rowMeasurePolicy = androidx.compose.foundation.layout.bu.a(
                    rowArrangement,
                    verticalAlignment,
                    composer,
                    54
                )
                val currentCompositeKeyHash2: Int = com.github.houbb.heaven.util.io.a.v(composer)
                val currentCompositionLocalMap2 = composerImpl.n()
                val rowMaterialized = androidx.compose.ui.q.c(composer, rowModifier)
                composerImpl.aa()
                if (composerImpl.inserting) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.aj()
                }
                androidx.compose.runtime.B0.a(composer, rowMeasurePolicy, setMeasurePolicy)
                androidx.compose.runtime.B0.a(
                    composer,
                    currentCompositionLocalMap2,
                    setResolvedCompositionLocals
                )
                if (composerImpl.inserting || composerImpl.M() != currentCompositeKeyHash2) {
                    android.support.v4.media.j.y(
                        currentCompositeKeyHash2,
                        composerImpl,
                        currentCompositeKeyHash2,
                        setCompositeKeyHash
                    )
                }
                androidx.compose.runtime.B0.a(composer, rowMaterialized, setModifier)

                // The count text is formatted from local_music_count with the list size as its
                // single argument, so a list of 12 items passes 12.
                val text: String = com.github.houbb.heaven.util.io.a.V(
                    R.string.local_music_count,
                    arrayOf<Any?>((content as List<*>).size),
                    composer
                )
                val countStyle = androidx.compose.material3.n0.b(composer).k
                L4.b(
                    text, null, androidx.compose.material3.n0.a(composer).s, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, countStyle, composer, 0, 0, 65530
                )

                // When showScanning is false, nothing between W and endReplaceGroup is emitted,
                // and the node count stays balanced because the matching endNode is also inside
                // the if.
                composerImpl.W(-242185932)
                if (showScanning) {
                    val scanMeasurePolicy = androidx.compose.foundation.layout.bu.a(
                        androidx.compose.foundation.layout.f.b,
                        verticalAlignment,
                        composer,
                        48
                    )
                    val currentCompositeKeyHash3: Int = com.github.houbb.heaven.util.io.a.v(composer)
                    val currentCompositionLocalMap3 = composerImpl.n()
                    val scanModifier = androidx.compose.ui.q.c(composer, modifierCompanion)
                    composerImpl.aa()
                    if (composerImpl.inserting) {
                        composerImpl.m(constructor)
                    } else {
                        composerImpl.aj()
                    }
                    androidx.compose.runtime.B0.a(composer, scanMeasurePolicy, setMeasurePolicy)
                    androidx.compose.runtime.B0.a(
                        composer,
                        currentCompositionLocalMap3,
                        setResolvedCompositionLocals
                    )
                    if (composerImpl.inserting || composerImpl.M() != currentCompositeKeyHash3) {
                        android.support.v4.media.j.y(
                            currentCompositeKeyHash3,
                            composerImpl,
                            currentCompositeKeyHash3,
                            setCompositeKeyHash
                        )
                    }
                    androidx.compose.runtime.B0.a(composer, scanModifier, setModifier)
                    O1.a(
                        androidx.compose.foundation.layout.ca.j(modifierCompanion, 16f),
                        0L, 2f, 0L, 0, composer, 390, 26
                    )
                    androidx.compose.foundation.layout.j.f(
                        composer,
                        androidx.compose.foundation.layout.ca.n(modifierCompanion, 8f)
                    )
                    val scanStyle = androidx.compose.material3.n0.b(composer).l_2
                    L4.b(
                        "扫描中...", null, androidx.compose.material3.n0.a(composer).a, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, scanStyle, composer, 6, 0, 65530
                    )
                    // Closes the scanning row and must stay inside the if, so that each open has
                    // exactly one close.
                    composerImpl.endNode()
                }
                composerImpl.endReplaceGroup()
                // Closes the count row, so the call after it is emitted into the column, not the
                // row.
                composerImpl.endNode()
                androidx.compose.foundation.layout.j.f(
                    composer,
                    androidx.compose.foundation.layout.ca.d(modifierCompanion, 8f)
                )
                // Closes the column opened first in this branch.
                composerImpl.endNode()
            }

            else -> {
                // In the settings branch, content may be null because it is cast to a nullable
                // dispatcher. showScanning is passed through as a boolean argument alongside the
                // two SettingsItemLambdas values.
                p1 as androidx.compose.animation.N
                val composer = p2 as androidx.compose.runtime.o
                (p3 as Number).toInt()
                val iconContent = SettingsItemLambdas.pureBlackLambda
                val titleContent = SettingsItemLambdas.contrastIconLambda
                val dispatcher = content as CallbackDispatcher?
                ComposeUtils.SettingItemWithSubtitle(
                    null,
                    iconContent,
                    null,
                    titleContent,
                    showScanning,
                    dispatcher,
                    false,
                    composer,
                    3120,
                    69
                )
            }
        }
    }
}
