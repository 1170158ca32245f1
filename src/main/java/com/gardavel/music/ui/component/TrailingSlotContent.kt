package com.gardavel.music.ui.component

import androidx.compose.runtime.Composer

/**
 * Kind 1 is the trailing part of an action row: [content] drawn in the column [scope].
 */
class TrailingSlotContent(
    @JvmField val content: androidx.compose.runtime.internal.c,
    @JvmField val scope: Any?,
    @JvmField val kind: Int,
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int): Any? = content.invoke(scope, composer, 6)
}
