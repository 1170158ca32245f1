/*
 * Captures everything a SelectionItem needs, including the current value, the option list, the
 * formatter that turns an option into text and the selection callback, then makes that call when
 * invoked as a two-argument function.
 */
package com.gardavel.music.ui.component

import com.gardavel.music.ui.utils.ComposeUtils

class ValueSelectorLambda(
    val modifier: androidx.compose.ui.p,
    val title: Function2<Any?, Any?, Any>,
    val subtitle: Function2<Any?, Any?, Any>?,
    val value: Any,
    val options: List<*>,
    val valueText: kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>,
    val onValueSelected: kotlin.jvm.functions.Function1<Any?, Unit>,
    val enabled: Boolean,
    val changed: Int,
    val changedFlags: Int
) : Function2<Any?, Any?, Any> {
    /**
     * The first argument is cast to the composer, changed is ORed with 1 before wrapping, and
     * changedFlags is passed unchanged, while the second argument goes unused.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        ComposeUtils.SelectionItem(
            modifier,
            title,
            subtitle,
            value,
            options,
            valueText,
            onValueSelected,
            enabled,
            p1 as androidx.compose.runtime.o,
            _COROUTINE.b.ac(changed or 1),
            changedFlags
        )
        return Unit
    }
}
