/*
 * Emits one node holding a list of the playlist's songs and a shuffle action button, as a
 * composable lambda taking padding values, the composer and change flags. The flags decide whether
 * Q() replaces emission; otherwise the node is set up as in the other screens here. The list
 * receives fillModifier, the shared listState, a content padding built from paddingValues and
 * insets, and a PlaylistListContent body. The button shares listState and is shown only once
 * loading has ended with songs present.
 */
package com.gardavel.music.ui.screens

import androidx.compose.ui.p as FillElement
import androidx.compose.runtime.B0
import androidx.navigation.E
import com.gushi.music.R
import com.gardavel.music.CallbackWrapper
import com.gardavel.music.ui.component.IconActionButton
import com.gardavel.music.ui.menu.PlaylistListContent
import com.gardavel.music.viewmodels.HomeViewModel
import kotlin.jvm.functions.Function3

/**
 * 歌单列表内容：填满的列表，以及带随机图标的操作按钮
 */
class PlaylistScreenContent(
    val insets: androidx.compose.foundation.layout.ck,
    val listState: androidx.compose.foundation.lazy.I,
    val songs: List<*>,
    val navController: E,
    val favoriteState: androidx.compose.runtime.az<*>,
    val selectionState: androidx.compose.runtime.az<*>,
    val songsState: androidx.compose.runtime.az<*>,
    val viewModel: HomeViewModel,
    val isLoading: androidx.compose.runtime.az<*>,
    val sortState: androidx.compose.runtime.az<*>,
    val queueState: androidx.compose.runtime.az<*>
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val paddingValues = p1 as androidx.compose.foundation.layout.bo
        val composer = p2 as androidx.compose.runtime.o
        val changed = (p3 as Number).toInt()
        // When changed and 0xe is zero, the bits are filled from g(paddingValues): 4 when it
        // returns true, 2 otherwise. For example, changed 0 with g true gives dirty 4.
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if ((composer as androidx.compose.runtime.p).g(paddingValues)) 4 else 2)
        } else {
            changed
        }
        // Q() replaces emission only when dirty and 0x5b is 18 and C() is true. Dirty 4 gives 4
        // and 0x5b equal to 0, so that pass emits.
        if ((dirty and 0x5b) == 18 && (composer as androidx.compose.runtime.p).C()) {
            composer.Q()
        } else {
            val fillModifier: FillElement = androidx.compose.foundation.layout.ca.c
            val measurePolicy = androidx.compose.foundation.layout.q.e(androidx.compose.ui.b.b, false)
            val compositeKeyHash = com.github.houbb.heaven.util.io.a.v(composer)
            val composerImpl = composer as androidx.compose.runtime.p
            val localMap = composerImpl.n()
            val materializedModifier = androidx.compose.ui.q.c(composer, fillModifier)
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
            val boxScope = androidx.compose.foundation.layout.w.a
            val zero = 0f
            // The first and third values are zero, and the second comes from paddingValues.c().
            // The fourth adds 16 to the insets value, so an inset of 24 gives 40.
            val contentPadding = androidx.compose.foundation.layout.j.d(
                zero,
                paddingValues.c(),
                zero,
                androidx.compose.foundation.layout.j.h(insets, composer).a() + 16
            )
            // Rebuilt on every pass from the captured holders; it receives songs as captured at
            // construction, while the visibility check below reads songsState.
            val listContent = PlaylistListContent(
                songs,
                navController,
                favoriteState,
                selectionState,
                songsState,
                viewModel,
                isLoading,
                sortState,
                queueState
            )
            android.support.v4.media.session.h.h(
                fillModifier, listState, contentPadding, false, null, null, null, false, listContent, composer, 6, 248
            )

            // True only when isLoading holds false and songsState holds a non-empty list; loading
            // that finishes with zero songs hides the button.
            val isVisible = !(isLoading.value as Boolean) && !(songsState.value as List<*>).isEmpty()
            IconActionButton.Render(
                boxScope,
                isVisible,
                listState,
                R.drawable.shuffle,
                CallbackWrapper(viewModel, 7),
                composer,
                6,
                0
            )
            composerImpl.endNode()
        }
        return Unit
    }
}
