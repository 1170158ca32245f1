/*
 * Builds a playlist card as nested nodes: an outer box, a background box holding a gradient from
 * two theme colors, and a row with a cover box and a details column. Every node goes through the
 * same steps: compute its policy, key hash, locals and modifier, open it with aa() and then m or
 * aj(), write those four values with B0.a, emit its children and close it with endNode. The
 * details column shows the name, a formatted play count and the songs returned by bz(songs, 3),
 * each wired to actions through a click lambda kept by the composer. Opens and closes are paired,
 * so adding or removing a node means changing the endNode calls at the end.
 */
package com.gardavel.music.ui.screens

import android.content.Context

import androidx.compose.material3.L4
import androidx.compose.material3.n0
import androidx.compose.runtime.B0
import androidx.compose.ui.platform.LocalContext

import com.gardavel.music.CallbackDispatcher
import com.gardavel.music.network.KuwoPlaylistService

/**
 * Card content for a playlist: gradient background, cover, name, play count and the first songs.
 */
class PlaylistCardContent(
    @JvmField val playlist: KuwoPlaylistService.Playlist,
    @JvmField val songs: List<KuwoPlaylistService.KuwoSong>,
    @JvmField val actions: CallbackDispatcher
) : Function3<androidx.compose.foundation.layout.F, androidx.compose.runtime.o, Int, Unit> {

    override fun invoke(scope: androidx.compose.foundation.layout.F, composer: androidx.compose.runtime.o, changed: Int) {
        // With the masked changed bits equal to 16 and C() true, the card is skipped through Q();
        // both the mask and the expected value differ from the two-argument contents.
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.p).C()) {
            composer.Q()
        } else {
            val modifierCompanion = androidx.compose.ui.p.Companion
            val outerModifier = androidx.compose.foundation.layout.ca.c(modifierCompanion, 1.0f)
            val topStart = androidx.compose.ui.b.b
            val outerPolicy = androidx.compose.foundation.layout.q.e(topStart, false)
            val outerKeyHash = com.github.houbb.heaven.util.io.a.v(composer)
            val composerImpl = composer as androidx.compose.runtime.p
            val outerLocals = composerImpl.n()
            val outerMaterialized = androidx.compose.ui.q.c(composer, outerModifier)
            // Fetched once and passed to m for each of the five nodes this card opens, as are the
            // four setters read below.
            val nodeConstructor = androidx.compose.ui.node.l.b_5
            // A null applier ends in a NullPointerException after D() runs, before any node of the
            // card exists.
            if (composerImpl.applier == null) {
                com.github.houbb.heaven.util.io.a.D()
                throw NullPointerException()
            }
            composerImpl.aa()
            if (composerImpl.inserting) {
                composerImpl.m(nodeConstructor)
            } else {
                composerImpl.aj()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l.f
            B0.a(composer, outerPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.l.e_3
            B0.a(composer, outerLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.l.g
            // The key hash is written only on insertion or when M() returns a different value; the
            // nested nodes below repeat this check with their own hashes.
            if (composerImpl.inserting || composerImpl.M() != outerKeyHash) {
                android.support.v4.media.j.y(outerKeyHash, composerImpl, outerKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.l.d_3
            B0.a(composer, outerMaterialized, setModifier)

            // Background layer aligned inside the card
            val alignedModifier = androidx.compose.foundation.layout.w.a.a(modifierCompanion, androidx.compose.ui.b.j)
            val smallSpacing = 8f
            // smallSpacing is used again for the gap under the play count, so changing it moves
            // both.
            val backgroundModifier = androidx.compose.foundation.layout.j.u(alignedModifier, 0.0f, 0.0f, smallSpacing, smallSpacing, 3)
            val backgroundPolicy = androidx.compose.foundation.layout.q.e(topStart, false)
            val backgroundKeyHash = com.github.houbb.heaven.util.io.a.v(composer)
            val backgroundLocals = composerImpl.n()
            val backgroundMaterialized = androidx.compose.ui.q.c(composer, backgroundModifier)
            composerImpl.aa()
            if (composerImpl.inserting) {
                composerImpl.m(nodeConstructor)
            } else {
                composerImpl.aj()
            }
            B0.a(composer, backgroundPolicy, setMeasurePolicy)
            B0.a(composer, backgroundLocals, setLocals)
            if (composerImpl.inserting || composerImpl.M() != backgroundKeyHash) {
                android.support.v4.media.j.y(backgroundKeyHash, composerImpl, backgroundKeyHash, setKeyHash)
            }
            B0.a(composer, backgroundMaterialized, setModifier)
            // The gradient's two colors are fields a and f of n0.a(composer), passed through C.c
            // with 0.04f and 0.03f respectively.
            ScreenComponents.gradientBackground(
                androidx.compose.ui.graphics.C.c(n0.a(composer).a, 0.04f, 0f, 0f, 0f, 14, null),
                androidx.compose.ui.graphics.C.c(n0.a(composer).f, 0.03f, 0f, 0f, 0f, 14, null),
                composer,
                0
            )
            // Closes the background box, so the row opened next is its sibling inside the outer
            // box rather than its child.
            composerImpl.endNode()

            // Row with cover and details
            val centerVertically = androidx.compose.ui.b.l
            val rowWidthModifier = androidx.compose.foundation.layout.ca.c(modifierCompanion, 1.0f)
            // largeSpacing goes both to r for the row's modifier and to ca.n for the gap between
            // the cover and the details.
            val largeSpacing = 16f
            val rowModifier = androidx.compose.foundation.layout.j.r(rowWidthModifier, largeSpacing)
            val rowPolicy = androidx.compose.foundation.layout.bu.a(androidx.compose.foundation.layout.f.b, centerVertically, composer, 48)
            val rowKeyHash = com.github.houbb.heaven.util.io.a.v(composer)
            val rowLocals = composerImpl.n()
            val rowMaterialized = androidx.compose.ui.q.c(composer, rowModifier)
            composerImpl.aa()
            if (composerImpl.inserting) {
                composerImpl.m(nodeConstructor)
            } else {
                composerImpl.aj()
            }
            B0.a(composer, rowPolicy, setMeasurePolicy)
            B0.a(composer, rowLocals, setLocals)
            if (composerImpl.inserting || composerImpl.M() != rowKeyHash) {
                android.support.v4.media.j.y(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            B0.a(composer, rowMaterialized, setModifier)
            // Used only to build the details column's modifier.
            val rowScope = androidx.compose.foundation.layout.bz.a

            // Cover image box
            val center = androidx.compose.ui.b.f
            // 120f sizes the cover box through ca.j; the image request below passes 240 to d.
            val coverModifier = androidx.compose.foundation.layout.ca.j(modifierCompanion, 120f)
            val coverPolicy = androidx.compose.foundation.layout.q.e(center, false)
            val coverKeyHash = com.github.houbb.heaven.util.io.a.v(composer)
            val coverLocals = composerImpl.n()
            val coverMaterialized = androidx.compose.ui.q.c(composer, coverModifier)
            composerImpl.aa()
            if (composerImpl.inserting) {
                composerImpl.m(nodeConstructor)
            } else {
                composerImpl.aj()
            }
            B0.a(composer, coverPolicy, setMeasurePolicy)
            B0.a(composer, coverLocals, setLocals)
            if (composerImpl.inserting || composerImpl.M() != coverKeyHash) {
                android.support.v4.media.j.y(coverKeyHash, composerImpl, coverKeyHash, setKeyHash)
            }
            B0.a(composer, coverMaterialized, setModifier)
            // The request is built from the Context read through l(LocalContext); the playlist's
            // img is set on field c, and its id goes both to c() and to g_3.
            val requestBuilder = coil.request.g.a(composerImpl.l(LocalContext) as Context)
            val playlist = this.playlist
            requestBuilder.c = playlist.img
            requestBuilder.b()
            requestBuilder.c(playlist.id)
            requestBuilder.g_3 = playlist.id
            requestBuilder.d(240)
            val request = requestBuilder.a()
            val contentScale = androidx.compose.ui.layout.n.b
            // The image gets a modifier from i.b with a 12f shape, plus the contentScale read
            // above.
            coil.compose.G.b(
                request,
                "歌单封面",
                androidx.compose.ui.draw.i.b(
                    androidx.compose.foundation.layout.ca.c,
                    androidx.compose.foundation.shape.h.a(12f)
                ),
                contentScale,
                composer,
                1572920,
                4024
            )
            // Closes the cover box; the row stays open for the gap and the details column.
            composerImpl.endNode()
            androidx.compose.foundation.layout.j.f(composer, androidx.compose.foundation.layout.ca.n(modifierCompanion, largeSpacing))

            // Details column
            val columnModifier = rowScope.a(modifierCompanion, 1f, true)
            val columnPolicy = androidx.compose.foundation.layout.C.a(
                androidx.compose.foundation.layout.f.d,
                androidx.compose.ui.b.n,
                composer,
                0
            )
            val columnKeyHash = com.github.houbb.heaven.util.io.a.v(composer)
            val columnLocals = composerImpl.n()
            val columnMaterialized = androidx.compose.ui.q.c(composer, columnModifier)
            composerImpl.aa()
            if (composerImpl.inserting) {
                composerImpl.m(nodeConstructor)
            } else {
                composerImpl.aj()
            }
            B0.a(composer, columnPolicy, setMeasurePolicy)
            B0.a(composer, columnLocals, setLocals)
            if (composerImpl.inserting || composerImpl.M() != columnKeyHash) {
                android.support.v4.media.j.y(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            B0.a(composer, columnMaterialized, setModifier)
            val name = playlist.name
            val nameStyle = n0.b(composer).h
            val nameWeight = androidx.compose.ui.text.font.K.l_2()
            // The name text takes nameWeight, s.c, 2 and nameStyle in the positions shown, with
            // integer arguments of its own.
            L4.b(
                name, null, 0L, 0L, null, nameWeight, null, 0L, null, null, 0L,
                androidx.compose.ui.text.style.s.c, false, 2, 0, null, nameStyle, composer, 196608, 3120, 55262
            )
            androidx.compose.foundation.layout.j.f(composer, androidx.compose.foundation.layout.ca.d(modifierCompanion, 4f))
            // The play count is formatted by PlaylistCountFormatter.formatListenCount using the
            // composer, then joined to a fixed label by o.
            val playCountText = androidx.compose.runtime.bc.o("播放量：", PlaylistCountFormatter.formatListenCount(playlist.listencnt, composer))
            val playCountStyle = n0.b(composer).l_2
            // Color s from n0.a(composer) and style l_2 from n0.b(composer) set this text apart
            // from the name.
            L4.b(
                playCountText, null, n0.a(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, playCountStyle, composer, 0, 0, 65530
            )
            androidx.compose.foundation.layout.j.f(composer, androidx.compose.foundation.layout.ca.d(modifierCompanion, smallSpacing))

            // First three songs of the playlist
            composerImpl.W(-683721082)
            for (song in kotlin.collections.r.bz(songs, 3) as List<KuwoPlaylistService.KuwoSong>) {
                composerImpl.W(615151179)
                val actions = this.actions
                // Kotlin's or on Booleans does not short-circuit, so g runs for both actions and
                // song on every pass; switching to || would skip the song call whenever the first
                // call is true.
                val inputsChanged = composerImpl.g(actions) or composerImpl.g(song)
                var remembered = composerImpl.M()
                // A new click lambda is made and stored with ag only when an input changed or M()
                // returned the sentinel n.b; on a later pass with the same actions and song, the
                // lambda stored earlier is reused.
                if (inputsChanged || remembered === androidx.compose.runtime.n.b) {
                    // Each lambda captures its own song, so clicking the second row hands the
                    // second song to actions.
                    remembered = { actions.invoke(song) }
                    composerImpl.ag(remembered)
                }
                val onClick = remembered as kotlin.jvm.functions.Function0<Unit>
                // The inner group ends before songItem is called, so the song row itself sits
                // outside that group.
                composerImpl.endReplaceGroup()
                ScreenComponents.songItem(
                    song,
                    onClick,
                    androidx.compose.foundation.layout.ca.c(androidx.compose.ui.p.Companion, 1.0f),
                    composer,
                    384
                )
            }
            composerImpl.endReplaceGroup()
            // These three calls close, in order, the details column, the row and the outer box;
            // the background and cover boxes were already closed.
            composerImpl.endNode()
            composerImpl.endNode()
            composerImpl.endNode()
        }
    }
}
