/*
 * Emits one layout node holding two buttons with a spacer between them, as a composable lambda: p1
 * is cast to the composer and p2 to a flags integer. When p2 masked with 0xb equals 2 and C()
 * returns true, Q() is called and nothing is emitted. Otherwise the node is opened and its measure
 * policy, locals, key hash and modifier are written. The buttons and spacer are then emitted, and
 * endNode() closes it.
 */
package com.gardavel.music.ui.screens

import android.content.Context
import androidx.compose.runtime.B0
import com.gardavel.music.ui.menu.DismissHandler2
import com.gardavel.music.ui.menu.DownloadDialogAction
import kotlin.jvm.functions.Function2

/**
 * 横向排列的两个按钮，中间留 8 的间距；第二个按钮的点击回调会被缓存
 */
class PlaylistHeaderContent(
    val playlistState: androidx.compose.runtime.az<*>,
    val context: Context,
    val selectedState: androidx.compose.runtime.az<*>
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.o
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.p).C()) {
            composer.Q()
        } else {
            val modifier = androidx.compose.ui.p.Companion
            val arrangement = androidx.compose.foundation.layout.f.b
            val measurePolicy = androidx.compose.foundation.layout.bu.a(
                arrangement,
                androidx.compose.ui.b.k,
                composer,
                0
            )
            val compositeKeyHash = com.github.houbb.heaven.util.io.a.v(composer)
            val composerImpl = composer as androidx.compose.runtime.p
            val localMap = composerImpl.n()
            val materializedModifier = androidx.compose.ui.q.c(composer, modifier)
            val nodeFactory = androidx.compose.ui.node.l.b_5
            if (composerImpl.applier == null) {
                com.github.houbb.heaven.util.io.a.D()
                throw NullPointerException()
            }
            // 创建布局节点，并写入测量策略、局部变量和修饰符
            composerImpl.aa()
            // m(nodeFactory) runs only while inserting; on recomposition aj() is called instead
            // and the factory goes unused.
            if (composerImpl.inserting) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.aj()
            }
            B0.a(composer, measurePolicy, androidx.compose.ui.node.l.f)
            B0.a(composer, localMap, androidx.compose.ui.node.l.e_3)
            val setCompositeKeyHash = androidx.compose.ui.node.l.g
            // The key hash is written only while inserting or when M() returns a different value,
            // so an unchanged hash is not rewritten.
            if (composerImpl.inserting || composerImpl.M() != compositeKeyHash) {
                android.support.v4.media.j.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            B0.a(composer, materializedModifier, androidx.compose.ui.node.l.d_3)
            // This action object is built anew on every pass through this branch, unlike the
            // dismiss handler below.
            kotlin.reflect.x.i(
                DownloadDialogAction(playlistState, context, selectedState),
                null, false, null, null, null, null, null, null,
                ScreenContentSlot.dontRemindButton,
                composer,
                805306368,
                510
            )

            androidx.compose.foundation.layout.j.f(composer, androidx.compose.foundation.layout.ca.n(modifier, 8f))
            // The group opened by W() with a fixed key caches the handler. The first pass finds
            // the n.b marker, builds DismissHandler2(selectedState, 28) and stores it with ag(),
            // and later passes reuse that stored object. endReplaceGroup() must close the group
            // before the second button is emitted.
            composerImpl.W(-1764601427)
            var onDismiss = composerImpl.M()
            if (onDismiss == androidx.compose.runtime.n.b) {
                onDismiss = DismissHandler2(selectedState, 28)
                composerImpl.ag(onDismiss)
            }
            @Suppress("UNCHECKED_CAST")
            val dismissAction = onDismiss as () -> Unit
            composerImpl.endReplaceGroup()
            kotlin.reflect.x.i(
                dismissAction,
                null, false, null, null, null, null, null, null,
                ScreenContentSlot.confirmButton,
                composer,
                805306374,
                510
            )
            // Closes the node opened above; everything emitted since then belongs inside it.
            composerImpl.endNode()
        }
        return Unit
    }
}
