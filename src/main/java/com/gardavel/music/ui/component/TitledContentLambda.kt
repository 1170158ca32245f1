/*
 * Defers a SettingListItem call behind a two-argument function, forwarding the captured modifier,
 * title, subtitle, content, icon, click handler and enabled flag along with changedFlags.
 */
package com.gardavel.music.ui.component

import com.gardavel.music.ui.utils.ComposeUtils

class TitledContentLambda(
    val modifier: androidx.compose.ui.p,
    val title: Function2<Any?, Any?, Any>,
    val subtitle: String?,
    val content: Function2<Any?, Any?, Any>?,
    val icon: androidx.compose.runtime.internal.c?,
    val onClick: kotlin.jvm.functions.Function0<Unit>?,
    val enabled: Boolean,
    val changed: Int,
    val changedFlags: Int
) : Function2<Any?, Any?, Any> {
    /**
     * The first argument becomes the composer, changed is ORed with 1 and wrapped by
     * _COROUTINE.b.ac, and the second argument is never read.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        ComposeUtils.SettingListItem(
            modifier,
            title,
            subtitle,
            content,
            icon,
            onClick,
            enabled,
            p1 as androidx.compose.runtime.o,
            _COROUTINE.b.ac(changed or 1),
            changedFlags
        )
        return Unit
    }
}
