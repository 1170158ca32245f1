/*
 * Chooses what the playlist screen body shows by checking state in a fixed order: isLoading first,
 * then errorMessage, then the song list, so loading hides any error and an error hides the list.
 * Each branch starts with composerImpl.W and its own constant and applies paddingValues to its
 * outer modifier. The list branch wraps the four state holders, the coroutine scope, database and
 * playbackController in PlaylistSongItems and hands that, with lazyListState, to the list call.
 */
package com.gardavel.music.ui.screens.kuwo

import androidx.compose.foundation.layout.bo
import androidx.compose.foundation.layout.ca
import androidx.compose.material3.L4
import androidx.compose.material3.O1
import androidx.compose.runtime.B0
import androidx.compose.runtime.az

import com.gardavel.music.db.AppDatabase
import com.gardavel.music.playback.PlaybackController
import com.gardavel.music.ui.menu.PlaylistSongItems

/**
 * 歌单屏幕
 * 显示歌单信息和歌曲列表
 * 加载中显示进度指示器，出错时显示错误信息和歌单ID
 */
class PlaylistScreenContent(
    @JvmField val lazyListState: androidx.compose.foundation.lazy.I,
    @JvmField val isLoading: az<*>,
    @JvmField val errorMessage: az<*>,
    @JvmField val playlistId: String,
    @JvmField val songsState: az<*>,
    @JvmField val playingState: az<*>,
    @JvmField val queueState: az<*>,
    @JvmField val favoritesState: az<*>,
    @JvmField val coroutineScope: kotlinx.coroutines.CoroutineScope,
    @JvmField val database: AppDatabase,
    @JvmField val playbackController: PlaybackController,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        // padding must be a bo, composer an androidx.compose.runtime.p and changed a Number, or
        // the casts throw ClassCastException.
        val paddingValues = padding as bo
        val composerImpl = composer as androidx.compose.runtime.p
        val changedFlags = (changed as Number).toInt()
        // When bits 1 to 3 of changed (mask 0xe) are clear, the padding's part is filled in: 4 if
        // composerImpl.g(paddingValues) returns true, else 2. Example: changed 0 with g true gives
        // dirty 4.
        val dirty = if ((changedFlags and 0xe) == 0) {
            changedFlags or (if (composerImpl.g(paddingValues)) 4 else 2)
        } else {
            changedFlags
        }
        // 0x5b keeps bits 0, 1, 3, 4 and 6, and 18 means only bits 1 and 4 are set. Example: dirty
        // 18 goes on to C(); dirty 20 gives 16, so one of the three views is composed.
        if ((dirty and 0x5b) == 18 && composerImpl.C()) {
            composerImpl.Q()
        } else if (isLoading.value as Boolean) {
            // 加载中：居中的进度指示器
            composerImpl.W(-529614587)
            val boxModifier = androidx.compose.foundation.layout.j.q(ca.c, paddingValues)
            val measurePolicy = androidx.compose.foundation.layout.q.e(androidx.compose.ui.b.f, false)
            val keyHash = com.github.houbb.heaven.util.io.a.v(composerImpl)
            val localMap = composerImpl.n()
            val materialized = androidx.compose.ui.q.c(composerImpl, boxModifier)
            val nodeFactory = androidx.compose.ui.node.l.b_5
            // A composer with no applier stops here with a.D() and a NullPointerException, before
            // the box opens.
            if (composerImpl.applier == null) {
                com.github.houbb.heaven.util.io.a.D()
                throw NullPointerException()
            }
            composerImpl.aa()
            if (composerImpl.inserting) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.aj()
            }
            B0.a(composerImpl, measurePolicy, androidx.compose.ui.node.l.f)
            B0.a(composerImpl, localMap, androidx.compose.ui.node.l.e_3)
            if (composerImpl.inserting || composerImpl.M() != keyHash) {
                android.support.v4.media.j.y(keyHash, composerImpl, keyHash, androidx.compose.ui.node.l.g)
            }
            B0.a(composerImpl, materialized, androidx.compose.ui.node.l.d_3)
            // O1.a receives only null, zero values and 31; nothing from the screen's state reaches
            // it.
            O1.a(null, 0L, 0.0f, 0L, 0, composerImpl, 0, 31)
            composerImpl.endNode()
            // endNode closes the box first, then endReplaceGroup closes the group begun by W, in
            // reverse order of opening.
            composerImpl.endReplaceGroup()
        } else if ((errorMessage.value as String?) != null) {
            // 出错：显示错误信息和歌单ID
            composerImpl.W(-529265837)
            val modifierCompanion = androidx.compose.ui.p.Companion
            val boxModifier = androidx.compose.foundation.layout.j.q(ca.c, paddingValues)
            val measurePolicy = androidx.compose.foundation.layout.q.e(androidx.compose.ui.b.f, false)
            val keyHash = com.github.houbb.heaven.util.io.a.v(composerImpl)
            val localMap = composerImpl.n()
            val materialized = androidx.compose.ui.q.c(composerImpl, boxModifier)
            val nodeFactory = androidx.compose.ui.node.l.b_5
            if (composerImpl.applier == null) {
                com.github.houbb.heaven.util.io.a.D()
                throw NullPointerException()
            }
            composerImpl.aa()
            if (composerImpl.inserting) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.aj()
            }
            // The four node entries are kept in locals because the inner column node reuses each
            // of them.
            val setMeasurePolicy = androidx.compose.ui.node.l.f
            B0.a(composerImpl, measurePolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.l.e_3
            B0.a(composerImpl, localMap, setLocalMap)
            val setKeyHash = androidx.compose.ui.node.l.g
            if (composerImpl.inserting || composerImpl.M() != keyHash) {
                android.support.v4.media.j.y(keyHash, composerImpl, keyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.l.d_3
            B0.a(composerImpl, materialized, setModifier)
            val horizontalAlignment = androidx.compose.ui.b.o
            val spacing = 16f
            // The same 16f goes to the column modifier through j.r and later to ca.d between the
            // two texts.
            val columnModifier = androidx.compose.foundation.layout.j.r(modifierCompanion, spacing)
            val columnMeasurePolicy = androidx.compose.foundation.layout.C.a(
                androidx.compose.foundation.layout.f.d,
                horizontalAlignment,
                composerImpl,
                48
            )
            // The column repeats the open sequence with its own key hash, local map and modifier;
            // the applier checked above is not checked again.
            val columnKeyHash = com.github.houbb.heaven.util.io.a.v(composerImpl)
            val columnLocalMap = composerImpl.n()
            val columnMaterialized = androidx.compose.ui.q.c(composerImpl, columnModifier)
            composerImpl.aa()
            if (composerImpl.inserting) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.aj()
            }
            B0.a(composerImpl, columnMeasurePolicy, setMeasurePolicy)
            B0.a(composerImpl, columnLocalMap, setLocalMap)
            if (composerImpl.inserting || composerImpl.M() != columnKeyHash) {
                android.support.v4.media.j.y(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            B0.a(composerImpl, columnMaterialized, setModifier)
            // The value was found non-null on the same state just above; !! throws
            // NullPointerException if it is null here.
            val message = (errorMessage.value as String?)!!
            L4.b(
                message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composerImpl, 0, 0, 131070
            )
            androidx.compose.foundation.layout.j.f(composerImpl, ca.d(modifierCompanion, spacing))
            // The prefix "歌单ID: " (playlist ID) is joined with playlistId as given, e.g. "歌单ID:
            // 12345" for id 12345.
            L4.b(
                "歌单ID: ".plus(playlistId), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composerImpl, 0, 0, 131070
            )
            // Unlike the loading branch, this one ends with a single call to j.B with true, true,
            // false instead of explicit endNode and endReplaceGroup calls.
            android.support.v4.media.j.B(composerImpl, true, true, false)
        } else {
            // 正常：显示歌曲列表
            composerImpl.W(-528584550)
            val listModifier = androidx.compose.foundation.layout.j.q(ca.c, paddingValues)
            // PlaylistSongItems receives the state holders themselves rather than their current
            // values.
            val content = PlaylistSongItems(
                songsState,
                playingState,
                queueState,
                favoritesState,
                coroutineScope,
                database,
                playbackController
            )
            android.support.v4.media.session.h.h(
                listModifier, lazyListState, null, false, null, null, null, false, content,
                composerImpl, 0, 252
            )
            // Only endReplaceGroup follows the list call, closing the group begun by W in this
            // branch.
            composerImpl.endReplaceGroup()
        }
        return Unit
    }
}
