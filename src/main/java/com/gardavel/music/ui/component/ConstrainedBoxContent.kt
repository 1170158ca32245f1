/*
 * Box content that sizes and places a surface from the fraction held in offsetState. It reads the
 * box constraints and local density, derives collapsed and expanded sizes plus start and end
 * insets, and mixes each pair with that fraction through kotlin.reflect.x.R. It then hands the
 * resulting modifier, the value of colorState and colors from style to U3.a. The surface body is a
 * SearchFieldContent lambda built from most of the fields.
 */
package com.gardavel.music.ui.component

import androidx.compose.material3.U3
import androidx.compose.material3.n2
import com.gardavel.music.BooleanResultCallback
import com.gardavel.music.MainScreenContext

class ConstrainedBoxContent(
    @JvmField val style: n2,
    @JvmField val topOffset: Float,
    @JvmField val height: Float,
    @JvmField val startOffset: Float,
    @JvmField val endOffset: Float,
    @JvmField val offsetState: androidx.compose.runtime.w0<Any?>,
    @JvmField val colorState: androidx.compose.runtime.w0<Any?>,
    @JvmField val textValue: androidx.compose.ui.text.input.M,
    @JvmField val onChange: (Any?) -> Any?,
    @JvmField val onEnter: MainScreenContext,
    @JvmField val enabled: Boolean,
    @JvmField val onPress: BooleanResultCallback,
    @JvmField val singleLine: Boolean,
    @JvmField val leadingIcon: androidx.compose.runtime.internal.c,
    @JvmField val trailingIcon: androidx.compose.runtime.internal.c,
    @JvmField val placeholder: androidx.compose.runtime.internal.c,
    @JvmField val interactionSource: androidx.compose.foundation.interaction.p,
    @JvmField val focusRequester: androidx.compose.ui.focus.FocusRequester,
    @JvmField val paddingState: androidx.compose.runtime.w0<Any?>,
    @JvmField val content: androidx.compose.runtime.internal.c
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val boxScope = p1 as androidx.compose.foundation.layout.A
        val composer = p2 as androidx.compose.runtime.o
        val changed = (p3 as Number).toInt()
        // When the caller left the low three bits empty, the answer from the composer's
        // g(boxScope) picks 4 or 2 to add to the flags.
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if ((composer as androidx.compose.runtime.p).g(boxScope)) 4 else 2)
        } else {
            changed
        }
        // When the masked flags equal 18 and C() is true, Q() is called and nothing below is
        // recomputed.
        if ((dirty and 0x5b) == 18 && (composer as androidx.compose.runtime.p).C()) {
            composer.Q()
        } else {
            val localDensity = androidx.compose.ui.platform.cn.f
            val composerImpl = composer as androidx.compose.runtime.p
            val density = composerImpl.l(localDensity) as androidx.compose.ui.unit.b
            val constraints = boxScope.b()
            val collapsedWidth = androidx.compose.ui.unit.a.i(constraints).toFloat()
            // Collapsed height is the larger of the minimum constraint and
            // density.R(SearchBar.MinHeight), capped at the maximum; for example, min 0, a
            // converted MinHeight of 168 and max 120 give 120.
            val minHeight = Math.max(androidx.compose.ui.unit.a.j(constraints), density.R(SearchBar.MinHeight))
            val maxHeight = androidx.compose.ui.unit.a.h(constraints)
            val collapsedHeight = (if (minHeight > maxHeight) maxHeight else minHeight).toFloat()
            // Both widths come from the same a.i(constraints) value, so the width does not change
            // with the fraction; only the height and the insets do.
            val expandedWidth = androidx.compose.ui.unit.a.i(constraints).toFloat()
            val expandedHeight = androidx.compose.ui.unit.a.h(constraints).toFloat()
            // Interpolate size and side padding by the current expansion fraction
            val animatedHeight = density.at(
                kotlin.reflect.x.R(collapsedHeight, expandedHeight, (offsetState.value as Number).toFloat())
            )
            val animatedWidth = density.at(
                kotlin.reflect.x.R(collapsedWidth, expandedWidth, (offsetState.value as Number).toFloat())
            )
            val horizontalPadding = SearchBar.HorizontalPadding
            // The start inset adds the caller's startOffset to SearchBar.HorizontalPadding, the
            // end inset below does the same with endOffset, and both are mixed toward 0.
            val startPadding = startOffset + horizontalPadding
            val animatedStart = density.at(
                kotlin.reflect.x.R(density.R(startPadding).toFloat(), 0.0f, (offsetState.value as Number).toFloat())
            )
            val animatedEnd = density.at(
                kotlin.reflect.x.R(density.R(horizontalPadding + endOffset).toFloat(), 0.0f, (offsetState.value as Number).toFloat())
            )
            val shape = colorState.value as androidx.compose.ui.graphics.at
            val containerColor = style.a
            // Content color is derived from containerColor, so changing style.a changes both.
            val contentColor = androidx.compose.material3.bq.b(containerColor, composerImpl)
            val modifier = androidx.compose.foundation.layout.ca.k(
                androidx.compose.foundation.layout.j.u(
                    androidx.compose.ui.p.Companion,
                    animatedStart, topOffset, animatedEnd, 0.0f, 8
                ),
                animatedWidth, animatedHeight
            )
            // The group key must stay fixed so the composer can match this lambda across
            // recompositions.
            val fieldContent = androidx.compose.runtime.internal.d.c(
                1788791795,
                SearchFieldContent(
                    textValue, onChange, onEnter, enabled, onPress, singleLine, leadingIcon, trailingIcon,
                    placeholder, style, interactionSource, focusRequester, paddingState, offsetState, content
                ),
                composerImpl
            )
            U3.a(modifier, shape, containerColor, contentColor, height, 0.0f, null, fieldContent, composerImpl, 12582912, 96)
        }
        return Unit
    }
}
