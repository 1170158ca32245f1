package com.gardavel.music.ui.component

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composer
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.LayoutDirection
import com.gardavel.music.db.entities.SongEntity2
import com.gardavel.music.models.Playlist
import com.gardavel.music.ui.screens.PermissionRequestLambda
import com.gardavel.music.ui.screens.ScreenComposables
import com.gardavel.music.ui.screens.settings.SettingsItems
import com.gardavel.music.ui.utils.ComposeUtils

/**
 * The result depends on caseIndex. Cases 0 to 5 ignore the second argument, and every branch
 * returns Unit.
 */
class DragHandler(val captured: Any?, val caseIndex: Int) : (Any, Any) -> Any {

    /**
     * marker is ignored.
     */
    constructor(captured: Any?, marker: Int, caseIndex: Int) : this(captured, caseIndex)

    override fun invoke(first: Any, second: Any): Any {
        when (caseIndex) {
            0 -> {
                val composer = first as Composer
                DownloadComponents.DownloadStatusItem(captured as DownloadItem, composer, _COROUTINE.b.ac(1))
                return Unit
            }
            1 -> {
                val composer = first as Composer
                ScreenComposables.ProgressText(captured as String, composer, _COROUTINE.b.ac(1))
                return Unit
            }
            2 -> {
                val composer = first as Composer
                ScreenComposables.PermissionRequestContent(captured as PermissionRequestLambda?, composer, _COROUTINE.b.ac(1))
                return Unit
            }
            3 -> {
                val composer = first as Composer
                androidx.versionedparcelable.a.k(captured as Playlist, composer, _COROUTINE.b.ac(1))
                return Unit
            }
            4 -> {
                val composer = first as Composer
                SettingsItems.SongEntityItem(captured as SongEntity2?, composer, _COROUTINE.b.ac(1))
                return Unit
            }
            5 -> {
                val width = first as Float
                val drawerState = captured as androidx.compose.material3.X4
                drawerState.b(width)
                return Unit
            }
            else -> {
                val keys = first as PointerInputChange
                val offset = second as androidx.compose.ui.geometry.c
                val handle = captured as sh.calvin.reorderable.o
                // The change is consumed so other pointer handlers do not also react to this drag.
                keys.consume()
                val dragAmount = offset.a_4
                val state = handle.a
                val dragDelta = state.l_2
                // The new drag amount is added to the accumulated drag delta.
                dragDelta.value = androidx.compose.ui.geometry.c.a(
                    androidx.compose.ui.geometry.c.i((dragDelta.value as androidx.compose.ui.geometry.c).a_4, dragAmount),
                )
                val key = state.d()
                // Nothing past the delta update runs unless state.d() returns a key.
                if (key != null) {
                    val itemSize = state.i(state.e())
                    state.j(itemSize)
                    val currentItemInfo = key as sh.calvin.reorderable.J
                    val itemPosition = currentItemInfo.b()
                    // item position (packed int x/y) as a float offset, shifted by the scroll correction
                    val itemOffset = androidx.compose.ui.geometry.c.i(
                        com.github.houbb.heaven.util.io.a.e(
                            (itemPosition shr 32).toInt().toFloat(),
                            (itemPosition and 0xFFFFFFFFL).toInt().toFloat(),
                        ),
                        itemSize,
                    )
                    val itemSizeLong = androidx.compose.ui.unit.l.b(currentItemInfo.c())
                    val itemRight = androidx.compose.ui.geometry.c.e(itemOffset) + androidx.compose.ui.geometry.g.f(itemSizeLong)
                    val itemBottom = androidx.compose.ui.geometry.c.f(itemOffset) + androidx.compose.ui.geometry.g.d(itemSizeLong)
                    val itemEnd = com.github.houbb.heaven.util.io.a.e(itemRight, itemBottom)
                    val layoutInfo = state.a_4.a()
                    val viewport = layoutInfo.c(
                        kotlin.coroutines.intrinsics.d.f(
                            layoutInfo.b(),
                            state.e,
                            (layoutInfo.a as androidx.compose.foundation.lazy.C).n,
                        ),
                    )
                    // This is 1 when the list's n flag is set, or when the layout is right-to-left
                    // and horizontal. In that case the pointer is measured from the item's far
                    // end.
                    val startOffset = if (!(state.a_4.a().a as androidx.compose.foundation.lazy.C).n &&
                        (state.g_3 != LayoutDirection.Rtl || state.f() != Orientation.Horizontal)
                    ) 0 else 1
                    val pointerAdjust = when (startOffset) {
                        1 -> androidx.compose.ui.geometry.c.h(itemEnd, state.p_2)
                        0 -> androidx.compose.ui.geometry.c.i(itemOffset, state.p_2)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val scrollOffset = sh.calvin.reorderable.X.a(
                        androidx.compose.ui.unit.i.Companion,
                        state.f(),
                        -(state.a_4.a().a as androidx.compose.foundation.lazy.C).k,
                    )
                    // The long is unpacked like the item position, high 32 bits then low 32 bits.
                    // For example, 0x0000000A_00000014 gives (10f, 20f).
                    val adjustedPointer = androidx.compose.ui.geometry.c.i(
                        pointerAdjust,
                        com.github.houbb.heaven.util.io.a.e(
                            (scrollOffset shr 32).toInt().toFloat(),
                            (scrollOffset and 0xFFFFFFFFL).toInt().toFloat(),
                        ),
                    )
                    val distanceToStart = sh.calvin.reorderable.X.b(adjustedPointer, state.f()) - viewport.a
                    // Negative distances, where the pointer is past the viewport edge, are clamped
                    // to 0.
                    val preStart = if (distanceToStart < 0f) 0f else distanceToStart
                    val distanceToEnd = viewport.b - sh.calvin.reorderable.X.b(adjustedPointer, state.f())
                    val postEnd = if (distanceToEnd < 0f) 0f else distanceToEnd
                    val autoscroll = state.f
                    val isScrolling = when {
                        // Speed is (1 - clamp((d + t) / 2t, 0, 1)) * 10, where d is the distance
                        // and t is the threshold. With t = 100, d = 0 gives 5 and d = 50 gives
                        // 2.5. Backward is checked first, so it wins when both edges are close.
                        preStart < state.d_3 -> autoscroll.b(
                            sh.calvin.reorderable.N.BACKWARD,
                            (1 - kotlin.coroutines.g.d((preStart + state.d_3) / (state.d_3 * 2), 0f, 1f)) * 10,
                            sh.calvin.reorderable.t(state, 0),
                            sh.calvin.reorderable.C(state, null),
                        )
                        postEnd < state.d_3 -> autoscroll.b(
                            sh.calvin.reorderable.N.FORWARD,
                            (1 - kotlin.coroutines.g.d((postEnd + state.d_3) / (state.d_3 * 2), 0f, 1f)) * 10,
                            sh.calvin.reorderable.t(state, 1),
                            sh.calvin.reorderable.D(state, null),
                        )
                        else -> {
                            // When neither edge is within the threshold, a job is launched on
                            // autoscroll's scope and no scrolling is reported.
                            val job = sh.calvin.reorderable.U(autoscroll, null)
                            kotlinx.coroutines.G.y(autoscroll.b_5, null, 0, job, 3)
                            false
                        }
                    }
                    val lock = state.i_3
                    // The swap search runs only when lock.d() is true. lock.e(null) then always
                    // follows inside this branch.
                    if (lock.d()) {
                        val autoscrollJob = autoscroll.d
                        // only look for a swap target while no autoscroll is running
                        if ((autoscrollJob == null || !autoscrollJob.isActive) && !isScrolling) {
                            val drop = ComposeUtils.rectOf(itemOffset, itemEnd)
                            val oldVisible = state.a_4.a().d()
                            // The dragged item is excluded so it cannot be chosen as its own
                            // target.
                            val offsetScroll = { candidate: sh.calvin.reorderable.k -> candidate != key }
                            val target = state.c(drop, oldVisible, sh.calvin.reorderable.N.FORWARD, offsetScroll)
                            if (target != null) {
                                val callbackScroll = sh.calvin.reorderable.B(state, key, target, null)
                                kotlinx.coroutines.G.y(state.b_5, null, 0, callbackScroll, 3)
                            }
                        }
                        lock.e(null)
                    }
                }
                return Unit
            }
        }
    }
}
