/*
 * Renders one lazy-list item by index from items, with kind choosing how. Kind 0 draws a
 * RankingCard for a Ranking. Kind 1 lays out a row of Playlist cards, padded with fillers to three
 * slots and followed by a 12 spacer. Any other kind draws a ChartItemRow for a ChartItemModel.
 * host is cast per kind: to the navigation controller for 0 and 1, and to MainScreenContext
 * otherwise. Each click target is built from host and the shown item. invoke receives scope,
 * index, composer and changed flags, runs a skip test on scope and index, and wraps the drawing in
 * a W(...) and endReplaceGroup pair.
 */
package com.gardavel.music.ui.screens

import androidx.compose.runtime.B0
import com.gardavel.music.MainScreenContext
import com.gardavel.music.network.KuwoPlaylistService
import com.gardavel.music.viewmodels.ChartItemModel
import kotlin.jvm.internal.Lambda

class PlaylistRowContent(
    @JvmField val items: List<*>,
    @JvmField val host: Any?,
    @JvmField val kind: Int
) :
    Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as androidx.compose.foundation.lazy.d
                val index = (p2 as Number).toInt()
                val composer = p3 as androidx.compose.runtime.o
                val changed = (p4 as Number).toInt()
                // The bits in 6 are filled from g(scope) and those in 0x30 from e(index). For
                // example, changed 128 with both false gives 146, which is unchanged under 0x93
                // and leaves the choice to C(). Had e(index) been true, dirty would be 162, masked
                // to 130, and the item would be drawn.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.p).g(scope)) 4 else 2)
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) {
                        dirty or (if ((composer as androidx.compose.runtime.p).e(index)) 32 else 16)
                    } else {
                        dirty
                    }) and 0x93) == 146
                ) {
                    val composerImpl = composer as androidx.compose.runtime.p
                    if (composerImpl.C()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                // Kind 0 needs a Ranking at this index; an index outside items throws.
                val ranking = items[index] as KuwoPlaylistService.Ranking
                val composerImpl = composer as androidx.compose.runtime.p
                composerImpl.W(-275002262)
                // The navigation action is built from the same Ranking the card shows.
                RankingCard(ranking, RankingNavigation(host as androidx.navigation.E, ranking), null, composerImpl, 0)
                composerImpl.endReplaceGroup()
                return Unit
            }
            1 -> {
                val scope = p1 as androidx.compose.foundation.lazy.d
                val index = (p2 as Number).toInt()
                val composer = p3 as androidx.compose.runtime.o
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.p).g(scope)) 4 else 2)
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) {
                        dirty or (if ((composer as androidx.compose.runtime.p).e(index)) 32 else 16)
                    } else {
                        dirty
                    }) and 0x93) == 146
                ) {
                    val composerImpl = composer as androidx.compose.runtime.p
                    if (composerImpl.C()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                // For kind 1, each entry of items is itself a list of Playlist forming one row.
                val row = items[index] as List<*>
                val composerImpl = composer as androidx.compose.runtime.p
                composerImpl.W(1364825393)
                // Row of playlists spaced by 8, full width with horizontal padding 16
                val arrangement = androidx.compose.foundation.layout.f.g(8f)
                val rowModifier = androidx.compose.foundation.layout.j.t(
                    androidx.compose.foundation.layout.ca.c(androidx.compose.ui.p.Companion, 1.0f), 16f, 0.0f, 2
                )
                val measurePolicy = androidx.compose.foundation.layout.bu.a(
                    arrangement,
                    androidx.compose.ui.b.k, composerImpl, 6
                )
                val compositeKeyHash = com.github.houbb.heaven.util.io.a.v(composerImpl)
                val localMap = composerImpl.n()
                val materialized = androidx.compose.ui.q.c(composerImpl, rowModifier)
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
                B0.a(composerImpl, measurePolicy, androidx.compose.ui.node.l.f)
                B0.a(composerImpl, localMap, androidx.compose.ui.node.l.e_3)
                val setCompositeKeyHash = androidx.compose.ui.node.l.g
                if (composerImpl.inserting || composerImpl.M() != compositeKeyHash) {
                    android.support.v4.media.j.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                B0.a(composerImpl, materialized, androidx.compose.ui.node.l.d_3)
                val rowScope = androidx.compose.foundation.layout.bz.a
                composerImpl.W(183250174)
                // Each card sits between U(1930848617, playlist.id) and endReplaceGroup, one pair
                // per playlist, which keeps the begin and end calls balanced inside the loop.
                for (entry in row) {
                    val playlist = entry as KuwoPlaylistService.Playlist
                    composerImpl.U(1930848617, playlist.id)
                    PlaylistCard(
                        playlist, PlaylistNavigation(host as androidx.navigation.E, playlist),
                        rowScope.a(androidx.compose.ui.p.Companion, 1f, true), composerImpl, 0
                    )
                    composerImpl.endReplaceGroup()
                }
                composerImpl.endReplaceGroup()
                composerImpl.W(183267331)
                // Fill the remaining slots so every row holds three items
                val emptySlots = 3 - row.size
                for (slot in 0 until emptySlots) {
                    androidx.compose.foundation.layout.j.f(composerImpl, rowScope.a(androidx.compose.ui.p.Companion, 1f, true))
                }
                composerImpl.endReplaceGroup()
                // endNode closes the row node, so the 12 spacer after it lies outside the row, and
                // the enclosing group is closed only after that spacer.
                composerImpl.endNode()
                androidx.compose.foundation.layout.j.f(
                    composerImpl,
                    androidx.compose.foundation.layout.ca.d(androidx.compose.ui.p.Companion, 12f)
                )
                composerImpl.endReplaceGroup()
                return Unit
            }
            else -> {
                val scope = p1 as androidx.compose.foundation.lazy.d
                val index = (p2 as Number).toInt()
                val composer = p3 as androidx.compose.runtime.o
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.p).g(scope)) 4 else 2)
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) {
                        dirty or (if ((composer as androidx.compose.runtime.p).e(index)) 32 else 16)
                    } else {
                        dirty
                    }) and 0x93) == 146
                ) {
                    val composerImpl = composer as androidx.compose.runtime.p
                    if (composerImpl.C()) {
                        composerImpl.Q()
                        return Unit
                    }
                }
                // Any kind besides 0 and 1 expects ChartItemModel entries and a MainScreenContext
                // host; other types fail the casts.
                val chartItem = items[index] as ChartItemModel
                val composerImpl = composer as androidx.compose.runtime.p
                composerImpl.W(1364844735)
                // ChartClickAction gets the host context, the code 1 and this item; the trailing 8
                // is the flag int passed to ChartItemRow.
                ChartItemRow(chartItem, ChartClickAction(host as MainScreenContext, 1, chartItem), composerImpl, 8)
                composerImpl.endReplaceGroup()
                return Unit
            }
        }
    }
}
