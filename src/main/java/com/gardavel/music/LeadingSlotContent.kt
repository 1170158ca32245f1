package com.gardavel.music

import androidx.compose.runtime.Composer

/**
 * Kind 1 is the leading slot of an action row: the content [content] drawn in the row [scope].
 */
class LeadingSlotContent(
    @JvmField val scope: Any?,
    @JvmField val kind: Int,
    @JvmField val content: (Any?, Any?) -> Any?,
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int): Any? = content.invoke(composer, changed and 0xe)
}
