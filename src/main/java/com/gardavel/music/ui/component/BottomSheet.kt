/*
 * A draggable bottom sheet whose shown height is a Dp Animatable bounded by the dismissed and
 * expanded heights. BottomSheetState animates between the three anchors and reports each chosen
 * anchor, which rememberBottomSheetState saves so a recreated sheet opens at the same anchor.
 * SheetNestedScrollConnection lets scrolling content drag the sheet once the content is at its
 * top, and performFling picks the anchor a release lands on. BottomSheet switches between
 * collapsed and expanded content as the state changes.
 */
package com.gardavel.music.ui.component

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import com.gardavel.music.constants.Dimensions
import com.gardavel.music.ui.utils.compiled
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * 底部面板的状态：[value] 是面板露出的高度，在 dismissedBound（隐藏）、[collapsedBound]（收起）
 * 和 expandedBound（展开）之间。
 */
class BottomSheetState(
    private val density: Density,
    val coroutineScope: CoroutineScope,
    val animatable: Animatable<Dp, AnimationVector1D>,
    private val onAnchorChanged: (Int) -> Unit,
    val collapsedBound: Dp,
) {
    /** The animatable under the name the compiled animation blocks use. */
    @Suppress("CAST_NEVER_SUCCEEDS")
    val offsetAnimatable: androidx.compose.animation.core.e
        get() = animatable as androidx.compose.animation.core.e

    /**
     * The bounds come from rememberBottomSheetState; an Animatable with no bounds would make these
     * throw.
     */
    val dismissedBound: Dp get() = animatable.lowerBound!!
    val expandedBound: Dp get() = animatable.upperBound!!
    val value: Dp get() = animatable.value

    /**
     * Exact Dp comparisons, so these are true only when the sheet rests at an anchor.
     */
    val isDismissed by derivedStateOf { value == dismissedBound }
    val isCollapsed by derivedStateOf { value == collapsedBound }
    val isExpanded by derivedStateOf { value == expandedBound }

    /** 0 while collapsed, 1 when expanded. */
    val progress by derivedStateOf {
        // Equal bounds would divide by zero, so progress is 0. With collapsed 64.dp, expanded
        // 800.dp and value 432.dp, progress is 368 / 736 = 0.5.
        if (expandedBound == collapsedBound) 0f
        else ((value - collapsedBound) / (expandedBound - collapsedBound)).coerceIn(0f, 1f)
    }

    /** What content above the collapsed sheet leaves free for it, in dp. */
    val bottomPadding: Float get() = if (isDismissed) 0f else collapsedBound.value

    /** Where a fling last sent the sheet, in dp. */
    var targetOffset: Float = collapsedBound.value

    /**
     * Each delta is applied in its own launched coroutine.
     */
    fun dragBy(delta: Float) {
        coroutineScope.launch { animateOffsetCoroutine(animatable, density as androidx.compose.ui.unit.b, delta) }
    }

    fun collapse() = animateTo(collapsedBound, collapsedAnchor)

    fun expand() = animateTo(expandedBound, expandedAnchor)

    fun dismiss() = animateTo(dismissedBound, dismissedAnchor)

    fun collapseSoft() = collapse()

    fun expandSoft() = expand()

    /**
     * Jumps without animation and leaves targetOffset and the saved anchor unchanged.
     */
    fun snapTo(target: Dp) {
        coroutineScope.launch { animatable.snapTo(target) }
    }

    /**
     * The target and anchor are recorded before the animation starts, so the saved anchor is
     * already updated if the sheet is recreated mid-animation.
     */
    private fun animateTo(target: Dp, anchor: Int) {
        targetOffset = target.value
        onAnchorChanged(anchor)
        coroutineScope.launch { animateDpCoroutine(animatable, target.value) }
    }

    /**
     * 松手后按速度和位置决定去向：快速下滑收起（已收起时隐藏），快速上滑展开，否则回到最近的位置。
     */
    fun performFling(velocity: Float, onDismiss: (() -> Unit)?) {
        // The fling velocity arrives in pixels and is converted to dp; at density 2, 1000 px is
        // 500.dp, above the 250.dp threshold.
        val y = with(density) { velocity.toDp() }
        when {
            // A fast downward fling hides the sheet only from below the collapsed height and only
            // when onDismiss is given; otherwise it collapses.
            y > 250.dp -> if (value < collapsedBound && onDismiss != null) {
                dismiss()
                onDismiss()
            } else {
                collapse()
            }
            y < (-250).dp -> expand()
            // A slow release below half the collapsed height hides the sheet when it can be
            // dismissed: with collapsed 64.dp, values under 32.dp.
            value < collapsedBound / 2 && onDismiss != null -> {
                dismiss()
                onDismiss()
            }
            // Otherwise the nearer anchor wins: with collapsed 64.dp and expanded 800.dp, values
            // under 432.dp collapse.
            value - collapsedBound < (expandedBound - collapsedBound) / 2 -> collapse()
            else -> expand()
        }
    }

    companion object {
        /**
         * These are the values passed to onAnchorChanged and saved by rememberBottomSheetState.
         */
        const val dismissedAnchor = 0
        const val collapsedAnchor = 1
        const val expandedAnchor = 2
    }
}

/**
 * 面板内的嵌套滚动：内容滚到顶后继续下拉时拖动面板，松手按速度决定去向。
 */
class SheetNestedScrollConnection(private val state: BottomSheetState) : NestedScrollConnection {
    /**
     * Set once leftover downward scroll starts dragging the sheet, and cleared by the next fling.
     */
    private var dragged = false

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // While the sheet is being dragged, upward scroll goes to the sheet before the content can
        // use it.
        if (dragged && available.y < 0 && source == NestedScrollSource.UserInput) {
            state.dragBy(available.y)
            return Offset(0f, available.y)
        }
        return Offset.Zero
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        // Downward scroll the content could not use, so the content is at its top, drags the sheet
        // down.
        if (available.y > 0 && source == NestedScrollSource.UserInput) {
            dragged = true
            state.dragBy(available.y)
            return Offset(0f, available.y)
        }
        return Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        // Flings are left to the content unless the sheet was dragged.
        if (!dragged) return Velocity.Zero
        dragged = false
        // A null onDismiss means a fling from inside the content can collapse or expand the sheet
        // but never hides it. All velocity is consumed.
        state.performFling(available.y, null)
        return available
    }
}

/** 把面板动画到 [target]（拖动取消后回到收起位置）。 */
class BottomSheetAnimationBlock(
    private val state: BottomSheetState,
    private val target: Dp,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Sets targetOffset but does not report an anchor, so the saved anchor keeps its previous
     * value.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        state.targetOffset = target.value
        animateDpCoroutine(state.animatable, target.value)
    }
}

@Composable
fun rememberBottomSheetState(
    dismissedBound: Dp,
    expandedBound: Dp,
    collapsedBound: Dp = dismissedBound,
    initialAnchor: Int = BottomSheetState.dismissedAnchor,
): BottomSheetState {
    val density = LocalDensity.current
    val coroutineScope = rememberCoroutineScope()
    // Saved across recreation, so the sheet reopens at the anchor it last animated to.
    var previousAnchor by rememberSaveable { mutableIntStateOf(initialAnchor) }
    // A change of any bound, or a new scope, builds a new state that starts at the saved anchor's
    // height.
    return remember(dismissedBound, expandedBound, collapsedBound, coroutineScope) {
        val initialValue = when (previousAnchor) {
            BottomSheetState.expandedAnchor -> expandedBound
            BottomSheetState.collapsedAnchor -> collapsedBound
            else -> dismissedBound
        }
        val animatable = Animatable(initialValue, Dp.VectorConverter)
        // The lower bound is capped at expandedBound so the Animatable always gets ordered bounds;
        // collapsedBound is not one of the bounds.
        animatable.updateBounds(dismissedBound.coerceAtMost(expandedBound), expandedBound)
        BottomSheetState(density, coroutineScope, animatable, { previousAnchor = it }, collapsedBound)
    }
}

/**
 * 可拖动的底部面板：收起时显示 [collapsedContent]（点击展开），展开时显示 [content]，两者随进度交叉淡入淡出。
 */
@Composable
fun BottomSheet(
    state: BottomSheetState,
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    onDismiss: (() -> Unit)? = null,
    collapsedContent: @Composable BoxScope.() -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier
            .offset(ScrollStateLambda(state))
            .pointerInput(state) { compiled<androidx.compose.ui.input.pointer.J>().dragGestureCoroutine2(state, onDismiss) }
            .clip(RoundedCornerShape(topStart = if (state.isExpanded) 0.dp else 16.dp, topEnd = if (state.isExpanded) 0.dp else 16.dp))
            .background(backgroundColor)
            .fillMaxSize()
    ) {
        // Back collapses the sheet whenever it is neither collapsed nor dismissed, including
        // mid-drag.
        if (!state.isCollapsed && !state.isDismissed) {
            BackHandler(onBack = state::collapse)
        }
        // The full content stays composed at every height except exactly collapsed, including
        // while dismissed.
        if (!state.isCollapsed) {
            Box(Modifier.graphicsLayer(ExpandedAlphaLambda(state)).fillMaxSize(), content = content)
        }
        // Collapsed content shows at every height but fully expanded; a dismissible sheet drops it
        // once dismissed.
        if (!state.isExpanded && (onDismiss == null || !state.isDismissed)) {
            Box(
                Modifier
                    .graphicsLayer(CollapsedAlphaLambda(state))
                    .clickable(onClick = state::expand)
                    .fillMaxWidth()
                    .height(state.collapsedBound),
                content = collapsedContent,
            )
        }
    }
}
