/*
 * Wraps a single SettingItemWithSubtitle call in a two-argument function: every captured field is
 * forwarded unchanged, the first argument serves as composer, and changed is ORed with 1 before
 * going through _COROUTINE.b.ac.
 */
package com.gardavel.music.ui.component

import com.gardavel.music.ui.utils.ComposeUtils

class TitledActionLambda(
    val modifier: androidx.compose.ui.m,
    val title: Function2<Any?, Any?, Any>,
    val subtitle: String?,
    val action: Function2<Any?, Any?, Any>?,
    val enabled: Boolean,
    val onClick: kotlin.jvm.functions.Function1<Any?, Unit>?,
    val selected: Boolean,
    val changed: Int,
    val changedFlags: Int
) : Function2<Any?, Any?, Any> {
    /**
     * Only the first argument is used; the second is ignored.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        ComposeUtils.SettingItemWithSubtitle(
            modifier,
            title,
            subtitle,
            action,
            enabled,
            onClick,
            selected,
            p1 as androidx.compose.runtime.o,
            _COROUTINE.b.ac(changed or 1),
            changedFlags
        )
        return Unit
    }
}
