/*
 * Holds the arguments for one SettingItem call and makes it when invoked, passing the first
 * argument as composer and a fixed 49 wrapped by _COROUTINE.b.ac.
 */
package com.gardavel.music.ui.component

import com.gardavel.music.CallbackDispatcher
import com.gardavel.music.ui.utils.ComposeUtils

class TitledValueLambda(
    val modifier: androidx.compose.ui.m,
    val title: androidx.compose.runtime.internal.c,
    val value: String,
    val item: CallbackDispatcher,
    val enabled: Boolean,
    val onClick: kotlin.jvm.functions.Function1<Any?, Unit>,
    val selected: Boolean,
    changed: Int
) : Function2<Any?, Any?, Any> {
    /**
     * The second argument is not read, and every call returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        ComposeUtils.SettingItem(
            modifier,
            title,
            value,
            item,
            enabled,
            onClick,
            selected,
            p1 as androidx.compose.runtime.o,
            _COROUTINE.b.ac(49)
        )
        return Unit
    }
}
