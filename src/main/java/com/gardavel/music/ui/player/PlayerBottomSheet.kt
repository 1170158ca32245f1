/*
 * Builds the expanded player screen for a bottom sheet. On each pass it either calls Q() and
 * stops, or lays out a Thumbnail and the current song's sheet content, then passes the sheet
 * states, background colour and navController to ComposeUtils.BottomSheetHost. The layout depends
 * on the orientation read from LocalConfiguration. In landscape a row holds the Thumbnail box
 * beside a content column; otherwise one column stacks the box above the content. Both branches
 * call one sheetContent built before the branch, and each node they open is closed by endNode in
 * reverse order, so adding or removing a child means keeping those calls paired.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.gardavel.music.ui.player

import com.gardavel.music.ui.utils.compiled
import android.content.res.Configuration
import androidx.compose.foundation.layout.bu
import androidx.compose.foundation.layout.bz
import androidx.compose.foundation.layout.ca
import androidx.compose.foundation.layout.cr
import androidx.compose.foundation.layout.cu
import androidx.compose.foundation.layout.cv
import androidx.compose.runtime.B0
import androidx.compose.runtime.ax
import androidx.compose.runtime.az
import androidx.compose.ui.platform.LocalConfiguration
import com.gardavel.music.models.MediaMetadata
import com.gardavel.music.playback.PlaybackController
import com.gardavel.music.ui.component.BottomSheetState
import com.gardavel.music.ui.component.SheetNestedScrollConnection
import com.gardavel.music.ui.menu.DismissHandler2
import com.gardavel.music.ui.utils.ComposeUtils

/**
 * Holds the states the layout reads and is itself the composable body, taking scope, composer and
 * changed bits in invoke. contentPadding supplies bottomPadding and goes to BottomSheetHost with
 * sheetLayout. sheetLayout also backs the SheetNestedScrollConnection on the Thumbnail.
 * dismissState is read as a Boolean and given to DismissHandler2, and currentSongState must hold a
 * MediaMetadata or null.
 */
class PlayerBottomSheet(
    val contentPadding: BottomSheetState,
    val sheetLayout: BottomSheetState,
    val backgroundColor: Long,
    val navController: androidx.navigation.E,
    val playlistState: az<Any?>,
    val playbackHandler: PersistedEnumState,
    val queueState: PersistedEnumStateV2,
    val dismissState: az<Any?>,
    val dragOffset: ax,
    val sheetHeight: ax,
    val playbackController: PlaybackController,
    val lyricsState: az<Any?>,
    val visibleState: az<Any?>,
    val expandedState: az<Any?>,
    val progressState: az<Any?>,
    val volumeState: az<Any?>,
    val currentSongState: az<Any?>
) : Function3<androidx.compose.foundation.layout.v, androidx.compose.runtime.o, Int, Unit> {

    override fun invoke(
        scope: androidx.compose.foundation.layout.v,
        composer: androidx.compose.runtime.o,
        changed: Int
    ) {
        // Q() is called in place of the whole layout, BottomSheetHost included, only when changed
        // masked with 0x51 is exactly 16 and C() returns true. For example, changed 0x10 gives
        // 0x10 and 0x51 = 16 and can skip, while 0x11 gives 17 and always falls through to the
        // full layout.
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
            composer.Q()
        } else {
            // Wrapped once under key -82779974 before the orientation check, so both branches call
            // the same sheetContent. It gets twelve of the states but not currentSongState, whose
            // value is passed in at each call site instead.
            val sheetContent = androidx.compose.runtime.internal.d.c(
                -82779974,
                SheetContent(
                    playlistState,
                    playbackHandler,
                    queueState,
                    dismissState,
                    dragOffset,
                    sheetHeight,
                    playbackController,
                    lyricsState,
                    visibleState,
                    expandedState,
                    progressState,
                    volumeState
                ),
                composer
            )
            val composerImpl = composer as androidx.compose.runtime.p
            // Read on every pass, so a configuration change moves the next pass into the other
            // branch, which passes a different key to W.
            val orientation =
                (composerImpl.l(LocalConfiguration) as Configuration).orientation
            val applier = composerImpl.applier
            // Landscape: player and sheet content side by side
            if (orientation == 2) {
                composerImpl.W(-1705831038)
                val modifier = androidx.compose.ui.p.Companion
                val insets = cv.b(composerImpl)
                // Of the four floats given to j.u, only the fourth, contentPadding.bottomPadding,
                // is non-zero; the insets come from cv.b combined with cu.l_2.
                val rowModifier = androidx.compose.foundation.layout.j.u(
                    cr.a(modifier, androidx.compose.foundation.layout.j.p(insets, cu.l_2)),
                    0.0f,
                    0.0f,
                    0.0f,
                    contentPadding.bottomPadding,
                    7
                )
                val rowPolicy = bu.a(
                    androidx.compose.foundation.layout.f.b,
                    androidx.compose.ui.b.k,
                    composerImpl,
                    0
                )
                val rowHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.n()
                val rowMaterialized = androidx.compose.ui.q.c(composerImpl, rowModifier)
                val nodeFactory = androidx.compose.ui.node.l.b_5
                // A null applier ends the pass with a NullPointerException after a.D(), before any
                // node of this branch is opened.
                if (applier == null) {
                    com.github.houbb.heaven.util.io.a.D()
                    throw NullPointerException()
                }
                // Each node here follows one sequence: take the hash, locals and materialized
                // modifier, call aa(), then m(nodeFactory) while inserting or aj() otherwise, then
                // apply policy, locals, hash and modifier through B0.a. The box and column below
                // repeat it, so a new child should copy the whole sequence.
                composerImpl.aa()
                if (composerImpl.inserting) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.aj()
                }
                val setMeasurePolicy = androidx.compose.ui.node.l.f
                B0.a(composerImpl, rowPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.l.e_3
                B0.a(composerImpl, rowLocals, setLocals)
                val setCompositeKeyHash = androidx.compose.ui.node.l.g
                // The key hash goes to j.y only when inserting or when M() returns something other
                // than rowHash; otherwise that call is skipped for the pass.
                if (composerImpl.inserting || composerImpl.M() != rowHash) {
                    android.support.v4.media.j.y(rowHash, composerImpl, rowHash, setCompositeKeyHash)
                }
                val setModifier = androidx.compose.ui.node.l.d_3
                B0.a(composerImpl, rowMaterialized, setModifier)
                val rowScope = bz.a
                val boxAlignment = androidx.compose.ui.b.f
                // The box and the column below are both built from rowScope.a(modifier, 1f, true),
                // so the two children of the row get identical arguments.
                val boxModifier = rowScope.a(modifier, 1f, true)
                val boxPolicy = androidx.compose.foundation.layout.q.e(boxAlignment, false)
                val boxHash = composerImpl.compoundKeyHash
                val boxLocals = composerImpl.n()
                val boxMaterialized = androidx.compose.ui.q.c(composerImpl, boxModifier)
                composerImpl.aa()
                if (composerImpl.inserting) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.aj()
                }
                B0.a(composerImpl, boxPolicy, setMeasurePolicy)
                B0.a(composerImpl, boxLocals, setLocals)
                if (composerImpl.inserting || composerImpl.M() != boxHash) {
                    android.support.v4.media.j.y(boxHash, composerImpl, boxHash, setCompositeKeyHash)
                }
                B0.a(composerImpl, boxMaterialized, setModifier)
                composerImpl.W(-1559112848)
                // When M() returns n.b, a new DismissHandler2 is built and handed to ag. On any
                // other pass, the value M() returned is used as the handler.
                var dismissAction: Any? = composerImpl.M()
                if (dismissAction == androidx.compose.runtime.n.b) {
                    // The code 19 here and 20 in the other branch are the only difference between
                    // the two handlers, both made over dismissState.
                    dismissAction = DismissHandler2(dismissState, 19)
                    composerImpl.ag(dismissAction)
                }
                val onDismiss = dismissAction as kotlin.jvm.functions.Function0<Unit>
                composerImpl.endReplaceGroup()
                // dismissState.value is cast to Boolean, so a null or non-Boolean value throws
                // here. The lambda calls the handler chosen above, and the modifier carries a
                // SheetNestedScrollConnection over sheetLayout.
                com.gardavel.music.ui.utils.runComposable(composerImpl.compiled()) { Thumbnail(
                    dismissState.value as Boolean,
                    { onDismiss() },
                    androidx.compose.ui.input.nestedscroll.e.a(modifier, SheetNestedScrollConnection(sheetLayout) as androidx.compose.ui.input.nestedscroll.a, null).compiled()
                ) }
                // Closes only the Thumbnail box; the row stays open until the second endNode after
                // the column.
                composerImpl.endNode()
                val columnAlignment = androidx.compose.ui.b.o
                val columnModifier = cr.a(
                    rowScope.a(modifier, 1f, true),
                    androidx.compose.foundation.layout.j.p(cv.b(composerImpl), cu.h)
                )
                val columnPolicy = androidx.compose.foundation.layout.C.a(
                    androidx.compose.foundation.layout.f.d,
                    columnAlignment,
                    composerImpl,
                    48
                )
                val columnHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.n()
                val columnMaterialized = androidx.compose.ui.q.c(composerImpl, columnModifier)
                composerImpl.aa()
                if (composerImpl.inserting) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.aj()
                }
                B0.a(composerImpl, columnPolicy, setMeasurePolicy)
                B0.a(composerImpl, columnLocals, setLocals)
                if (composerImpl.inserting || composerImpl.M() != columnHash) {
                    android.support.v4.media.j.y(columnHash, composerImpl, columnHash, setCompositeKeyHash)
                }
                B0.a(composerImpl, columnMaterialized, setModifier)
                val columnScope = androidx.compose.foundation.layout.G.a
                // The sheet content sits between two j.f calls made with the same
                // columnScope.b(modifier, 1f, true) arguments, one above it and one below.
                androidx.compose.foundation.layout.j.f(composerImpl, columnScope.b(modifier, 1f, true))
                val metadata = currentSongState.value as MediaMetadata?
                composerImpl.W(-1559094259)
                // A null song skips sheetContent but keeps the group and both j.f entries, so the
                // column still has the same outer children. 390 is passed as the changed bits.
                if (metadata != null) {
                    sheetContent.invoke(columnScope, metadata, composerImpl, 390)
                }
                composerImpl.endReplaceGroup()
                androidx.compose.foundation.layout.j.f(composerImpl, columnScope.b(modifier, 1f, true))
                // The first endNode closes the column and the next one the row, in reverse of the
                // order they were opened.
                composerImpl.endNode()
                composerImpl.endNode()
                // Closes the group opened with key -1705831038, so each orientation branch leaves
                // the group structure balanced.
                composerImpl.endReplaceGroup()
            } else {
                // Portrait path: one column, padded like the landscape row with bottomPadding as
                // the only non-zero float, holds the box and then the content.
                composerImpl.W(-1704549591)
                val columnAlignment = androidx.compose.ui.b.o
                val modifier = androidx.compose.ui.p.Companion
                val insets = cv.b(composerImpl)
                val columnModifier = androidx.compose.foundation.layout.j.u(
                    cr.a(modifier, androidx.compose.foundation.layout.j.p(insets, cu.l_2)),
                    0.0f,
                    0.0f,
                    0.0f,
                    contentPadding.bottomPadding,
                    7
                )
                val columnPolicy = androidx.compose.foundation.layout.C.a(
                    androidx.compose.foundation.layout.f.d,
                    columnAlignment,
                    composerImpl,
                    48
                )
                val columnHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.n()
                val columnMaterialized = androidx.compose.ui.q.c(composerImpl, columnModifier)
                val nodeFactory = androidx.compose.ui.node.l.b_5
                // Same guard as in the landscape branch: a null applier throws before the column
                // is opened.
                if (applier == null) {
                    com.github.houbb.heaven.util.io.a.D()
                    throw NullPointerException()
                }
                composerImpl.aa()
                if (composerImpl.inserting) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.aj()
                }
                val setMeasurePolicy = androidx.compose.ui.node.l.f
                B0.a(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.l.e_3
                B0.a(composerImpl, columnLocals, setLocals)
                val setCompositeKeyHash = androidx.compose.ui.node.l.g
                if (composerImpl.inserting || composerImpl.M() != columnHash) {
                    android.support.v4.media.j.y(columnHash, composerImpl, columnHash, setCompositeKeyHash)
                }
                val setModifier = androidx.compose.ui.node.l.d_3
                B0.a(composerImpl, columnMaterialized, setModifier)
                val columnScope = androidx.compose.foundation.layout.G.a
                val boxAlignment = androidx.compose.ui.b.f
                // The box is a direct child of the column here, built with columnScope.b(modifier,
                // 1f, true), so the Thumbnail is stacked above the content rather than beside it.
                val boxModifier = columnScope.b(modifier, 1f, true)
                val boxPolicy = androidx.compose.foundation.layout.q.e(boxAlignment, false)
                val boxHash = composerImpl.compoundKeyHash
                val boxLocals = composerImpl.n()
                val boxMaterialized = androidx.compose.ui.q.c(composerImpl, boxModifier)
                composerImpl.aa()
                if (composerImpl.inserting) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.aj()
                }
                B0.a(composerImpl, boxPolicy, setMeasurePolicy)
                B0.a(composerImpl, boxLocals, setLocals)
                if (composerImpl.inserting || composerImpl.M() != boxHash) {
                    android.support.v4.media.j.y(boxHash, composerImpl, boxHash, setCompositeKeyHash)
                }
                B0.a(composerImpl, boxMaterialized, setModifier)
                composerImpl.W(-1559068784)
                var dismissAction: Any? = composerImpl.M()
                if (dismissAction == androidx.compose.runtime.n.b) {
                    // Same caching as in landscape but with code 20 and its own key passed to W.
                    dismissAction = DismissHandler2(dismissState, 20)
                    composerImpl.ag(dismissAction)
                }
                val onDismiss = dismissAction as kotlin.jvm.functions.Function0<Unit>
                composerImpl.endReplaceGroup()
                com.gardavel.music.ui.utils.runComposable(composerImpl.compiled()) { Thumbnail(
                    dismissState.value as Boolean,
                    { onDismiss() },
                    androidx.compose.ui.input.nestedscroll.e.a(modifier, SheetNestedScrollConnection(sheetLayout) as androidx.compose.ui.input.nestedscroll.a, null).compiled()
                ) }
                // Closes the box; the outer column stays open for the content and the trailing
                // entry.
                composerImpl.endNode()
                val metadata = currentSongState.value as MediaMetadata?
                composerImpl.W(-547164602)
                if (metadata != null) {
                    // Uses the same sheetContent as landscape, here with the outer column's scope.
                    sheetContent.invoke(columnScope, metadata, composerImpl, 390)
                }
                composerImpl.endReplaceGroup()
                // A fixed j.f entry made with ca.d(modifier, 24f) follows the content whether or
                // not a song is present.
                androidx.compose.foundation.layout.j.f(composerImpl, ca.d(modifier, 24f))
                // A single endNode is enough here because portrait opened only the column and the
                // box, and the box was already closed.
                composerImpl.endNode()
                composerImpl.endReplaceGroup()
            }
            // Runs after either branch on every pass that did not take the Q() path, passing
            // 0x1000 as the changed bits.
            ComposeUtils.BottomSheetHost(contentPadding, sheetLayout, backgroundColor, navController, composerImpl, 0x1000)
        }
    }
}
