/*
 * Supplies the per-index row content for a lazy list, with one class serving three kinds of row
 * chosen by which constructor built it. Each constructor stores the list, one state holder and
 * three captured values in generic fields, and invoke casts them back according to variant.
 * Variant 0 emits a clickable row with a selection marker and a label computed from the item.
 * Variant 1 emits a song item with a play action, and variant 2 emits an album card that reflects
 * the current playback metadata. Each variant first checks the change bits and skips the row when
 * the composer allows it.
 */
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.gardavel.music.ui.component

import androidx.compose.material3.L4
import androidx.compose.material3.T1
import androidx.compose.runtime.o
import com.gardavel.music.db.entities.AlbumEntity
import com.gardavel.music.models.MediaMetadata
import com.gardavel.music.network.KuwoPlaylistService
import com.gardavel.music.playback.PlaybackController
import com.gardavel.music.ui.screens.AlbumMenuLambda
import com.gardavel.music.ui.screens.AlbumNavigation
import com.gardavel.music.ui.screens.kuwo.KuwoRankingUi
import com.gardavel.music.ui.screens.kuwo.KuwoSongPlayAction
import kotlin.jvm.internal.Lambda

/** Lazy list item content; [variant] selects which kind of row is emitted. */
class PlaylistItemLambda : Lambda<Unit>, Function4<androidx.compose.foundation.lazy.d, Int, o, Int, Unit> {
    /**
     * Set only by the constructor: 0 for the selectable row, 1 for the song item and 2 for the
     * album card; invoke sends any value other than 0 or 1 down the album path.
     */
    val variant: Int
    /**
     * Indexed directly by invoke, so every index passed in must lie within this list's bounds.
     */
    val items: List<*>
    val state: androidx.compose.runtime.az<*>
    /**
     * The three captures hold different types in each variant and invoke casts them without
     * checks, so a capture stored by one constructor must only be read by the matching branch.
     */
    val firstCapture: Any?
    val secondCapture: Any?
    val thirdCapture: Any?

    constructor(
        items: List<*>,
        state: androidx.compose.runtime.az<*>,
        extraState: androidx.compose.runtime.az<*>,
        navController: androidx.navigation.E,
        actions: PlaylistActions
    ) : super(4) {
        // Album card variant: the extra state is read as the playing flag, the nav controller
        // drives both album navigation and the menu, and actions feed the album menu.
        variant = 2
        this.items = items
        this.state = state
        firstCapture = extraState
        secondCapture = navController
        thirdCapture = actions
    }

    constructor(
        items: List<*>,
        onSelect: Function1<*, *>,
        state: androidx.compose.runtime.az<*>,
        selected: Any?,
        labelOf: Function3<*, *, *, *>,
        changed: Int
    ) : super(4) {
        // Selectable-row variant: onSelect receives the item on click, selected is compared with
        // each item to mark it, and labelOf turns an item into the displayed string.
        variant = 0
        this.items = items
        firstCapture = onSelect
        this.state = state
        secondCapture = selected
        thirdCapture = labelOf
    }

    constructor(
        items: List<*>,
        coroutineScope: kotlinx.coroutines.CoroutineScope,
        state: androidx.compose.runtime.az<*>,
        extraState: androidx.compose.runtime.az<*>,
        controller: PlaybackController
    ) : super(4) {
        // Song variant: the scope, both state holders and the controller are handed to the play
        // action built for each song.
        variant = 1
        this.items = items
        firstCapture = coroutineScope
        this.state = state
        secondCapture = extraState
        thirdCapture = controller
    }

    override fun invoke(scope: androidx.compose.foundation.lazy.d, index: Int, composer: o, changed: Int) {
        when (variant) {
            0 -> {
                // The bits under mask 6 describe the scope; when they are 0 the composer is
                // queried and 4 or 2 is merged in, and the index bits under 0x30 are filled the
                // same way with 32 or 16.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (!(composer as androidx.compose.runtime.p).g(scope)) 2 else 4)
                } else {
                    changed
                }
                // Skip when neither the scope nor the index changed
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as androidx.compose.runtime.p).e(index)) 32 else 16) else dirty)
                        and 0x93) == 146) {
                    // Mask 0x93 is 147, so the result is 146 only when bits 2, 16 and 128 are set
                    // and bit 1 is clear; for example changed 0x92 stays 146 and the row is
                    // skipped if C() returns true, otherwise it is rebuilt.
                    val skippingComposer = composer as androidx.compose.runtime.p
                    if (skippingComposer.C()) {
                        skippingComposer.Q()
                        return
                    }
                }
                // Read before the group opens, so an out-of-range index throws here.
                val item = items[index]
                val composerImpl = composer as androidx.compose.runtime.p
                // Each variant opens a replace group with its own key and closes it at the end of
                // its branch, keeping the three row shapes apart.
                composerImpl.W(2089085818)
                val verticalAlignment = androidx.compose.ui.b.l
                val companion = androidx.compose.ui.p.Companion
                val fillWidth = androidx.compose.foundation.layout.ca.c(companion, 1.0f)
                val onSelect = firstCapture as Function1<Any?, Unit>
                // The click handler gets onSelect, the item and the shared state, so a tap
                // anywhere on the full-width row reports this item.
                val clickable = androidx.compose.foundation.J.c(fillWidth, false, null, ActionHandler(onSelect, item, state, 1), 7)
                val padding = 16f
                // The padding is 16 across and 12 down, and the same 16 is reused as the label's
                // start padding.
                val padded = androidx.compose.foundation.layout.j.s(clickable, padding, 12f)
                val measurePolicy = androidx.compose.foundation.layout.bu.a(androidx.compose.foundation.layout.f.b,
                    verticalAlignment, composerImpl, 48)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.n()
                val materialized = androidx.compose.ui.q.c(composerImpl, padded)
                val nodeConstructor = androidx.compose.ui.node.l.b_5
                // Emitting the node requires an applier; without one the row throws before any
                // node is created.
                if (composerImpl.applier == null) {
                    com.github.houbb.heaven.util.io.a.D()
                    throw NullPointerException()
                }
                composerImpl.aa()
                // While inserting, a new node is constructed; on recomposition the existing node
                // is reused and only its properties are updated below.
                if (composerImpl.inserting) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.aj()
                }
                androidx.compose.runtime.B0.a(composerImpl, measurePolicy, androidx.compose.ui.node.l.f)
                androidx.compose.runtime.B0.a(composerImpl, localMap, androidx.compose.ui.node.l.e_3)
                val setCompositeKeyHash = androidx.compose.ui.node.l.g
                // The key hash is written on insertion or when the stored value differs, so an
                // unchanged row skips that update.
                if (composerImpl.inserting || composerImpl.M() != compositeKeyHash) {
                    android.support.v4.media.j.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.B0.a(composerImpl, materialized, androidx.compose.ui.node.l.d_3)
                // The marker's state is true only when the item equals the selected capture by
                // equals, so duplicate items that are equal all show as selected.
                T1.a(item == secondCapture, null, null, false, null, null, composerImpl, 48, 60)
                // The label function is called with the item, the composer and 0, and its result
                // must be a String or the cast throws.
                val label = (thirdCapture as Function3<Any?, Any?, Any?, Any?>).invoke(item, composerImpl, 0) as String
                val textStyle = androidx.compose.material3.n0.b(composerImpl).j_2
                L4.b(label, androidx.compose.foundation.layout.j.u(companion, padding, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 48, 0, 65532)
                // The row node is closed before the replace group, the reverse of the order in
                // which they were opened.
                composerImpl.endNode()
                composerImpl.endReplaceGroup()
            }
            1 -> {
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.p).g(scope)) 4 else 2)
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as androidx.compose.runtime.p).e(index)) 32 else 16) else dirty)
                        and 0x93) == 146) {
                    val skippingComposer = composer as androidx.compose.runtime.p
                    if (skippingComposer.C()) {
                        skippingComposer.Q()
                        return
                    }
                }
                // Items in this variant must be the service's song type; any other type throws
                // ClassCastException.
                val song = items[index] as KuwoPlaylistService.KuwoSong
                val composerImpl = composer as androidx.compose.runtime.p
                composerImpl.W(-844617633)
                val controller = thirdCapture as PlaybackController
                val coroutineScope = firstCapture as kotlinx.coroutines.CoroutineScope
                val extraState = secondCapture as androidx.compose.runtime.az<*>
                // The play action receives the song, the scope, both state holders and the
                // controller, so playback work is started from the captured scope.
                KuwoRankingUi.KuwoSongItem(
                    song,
                    KuwoSongPlayAction(song, coroutineScope, state, extraState, controller),
                    androidx.compose.foundation.layout.ca.c(androidx.compose.ui.p.Companion, 1.0f),
                    composerImpl,
                    384
                )
                composerImpl.endReplaceGroup()
            }
            else -> {
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (!(composer as androidx.compose.runtime.p).g(scope)) 2 else 4)
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if ((composer as androidx.compose.runtime.p).e(index)) 32 else 16) else dirty)
                        and 0x93) == 146) {
                    val skippingComposer = composer as androidx.compose.runtime.p
                    if (skippingComposer.C()) {
                        skippingComposer.Q()
                        return
                    }
                }
                val album = items[index] as AlbumEntity
                val composerImpl = composer as androidx.compose.runtime.p
                composerImpl.W(-1402817977)
                val albumId = album.id
                // With no metadata or no album the current id is null, so isActive is then true
                // only if album.id is also null.
                val metadata = state.value as MediaMetadata?
                val currentAlbumId = metadata?.album?.id
                val isActive = albumId == currentAlbumId
                // The extra state must hold a non-null Boolean, or the cast fails.
                val isPlaying = (firstCapture as androidx.compose.runtime.az<*>).value as Boolean
                val fillWidth = androidx.compose.foundation.layout.ca.c(androidx.compose.ui.p.Companion, 1.0f)
                val navController = secondCapture as androidx.navigation.E
                // Wraps the clickable modifier through the lazy scope call with most arguments
                // left at default; a click navigates through AlbumNavigation with the controller
                // and this album.
                val itemModifier = androidx.compose.foundation.lazy.d.b(
                    scope,
                    androidx.compose.foundation.J.f(fillWidth, false, null, AlbumNavigation(navController, album, 1), 63), null, null, null, 7, null
                )
                val actions = thirdCapture as PlaylistActions
                // The menu content is wrapped under a fixed key and built from the actions, the
                // album and the controller.
                LibraryItems.LibraryItemCard(
                    album, itemModifier, false, null, isActive, isPlaying,
                    androidx.compose.runtime.internal.d.c(-1923184136, AlbumMenuLambda(actions, album, navController), composerImpl),
                    composerImpl, 1572864, 12
                )
                composerImpl.endReplaceGroup()
            }
        }
    }
}
