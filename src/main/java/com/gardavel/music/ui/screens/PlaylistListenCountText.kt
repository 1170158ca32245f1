/*
 * Emits one layout node showing an icon and the playlist's listen count as text, as a composable
 * lambda with p1 the composer and p2 a flags integer. When p2 masked with 0xb is 2 and C() returns
 * true, Q() is called instead. Otherwise the node is set up the same way as in
 * PlaylistHeaderContent. Then the music_note drawable, a spacer and the text from
 * PlaylistCountFormatter are emitted in that order.
 */
package com.gardavel.music.ui.screens

import androidx.compose.material3.L4
import androidx.compose.material3.j0
import androidx.compose.material3.n0
import androidx.compose.runtime.B0
import com.gushi.music.R
import com.gardavel.music.network.KuwoPlaylistService
import kotlin.jvm.functions.Function2

/**
 * 歌单播放量：音符图标和数字文本
 */
class PlaylistListenCountText(
    val playlist: KuwoPlaylistService.Playlist
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.o
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.p).C()) {
            composer.Q()
        } else {
            val verticalAlignment = androidx.compose.ui.b.l
            val modifier = androidx.compose.ui.p.Companion
            // spacing feeds both the padding call and the gap after the icon, so changing 4f moves
            // both.
            val spacing = 4f
            val paddedModifier = androidx.compose.foundation.layout.j.s(modifier, 6f, spacing)
            val measurePolicy = androidx.compose.foundation.layout.bu.a(
                androidx.compose.foundation.layout.f.b,
                verticalAlignment,
                composer,
                48
            )
            val compositeKeyHash = com.github.houbb.heaven.util.io.a.v(composer)
            val composerImpl = composer as androidx.compose.runtime.p
            val localMap = composerImpl.n()
            val materializedModifier = androidx.compose.ui.q.c(composer, paddedModifier)
            val nodeFactory = androidx.compose.ui.node.l.b_5
            if (composerImpl.applier == null) {
                com.github.houbb.heaven.util.io.a.D()
                throw NullPointerException()
            }
            // 创建布局节点，并写入测量策略、局部变量和修饰符
            composerImpl.aa()
            if (composerImpl.inserting) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.aj()
            }
            B0.a(composer, measurePolicy, androidx.compose.ui.node.l.f)
            B0.a(composer, localMap, androidx.compose.ui.node.l.e_3)
            val setCompositeKeyHash = androidx.compose.ui.node.l.g
            if (composerImpl.inserting || composerImpl.M() != compositeKeyHash) {
                android.support.v4.media.j.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            B0.a(composer, materializedModifier, androidx.compose.ui.node.l.d_3)
            val painter = androidx.compose.ui.res.b.a(R.drawable.music_note, composer, 0)
            // One tint value goes to both the icon and the text, so the two always share it.
            val tint = androidx.compose.ui.graphics.C.c()
            j0.a(
                painter,
                "播放量",
                androidx.compose.foundation.layout.ca.j(modifier, 12f),
                tint,
                composer,
                3512,
                0
            )
            androidx.compose.foundation.layout.j.f(composer, androidx.compose.foundation.layout.ca.n(modifier, spacing))
            // The formatter takes the composer, so it runs inside composition on each pass;
            // listencnt comes from the playlist captured at construction.
            val text = PlaylistCountFormatter.formatListenCount(playlist.listencnt, composer)
            L4.b(
                text, null, tint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                n0.b(composer).o,
                composer,
                384,
                0,
                65530
            )
            // Closes the node opened above, after the text, which is its last child.
            composerImpl.endNode()
        }
        return Unit
    }
}
