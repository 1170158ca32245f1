package com.gardavel.music.ui.component

import androidx.compose.runtime.Composer

/**
 * Kind 1 is the second slot of an action row: the content [content] drawn in the row [scope];
 * [leading] is the row's first slot, carried along.
 */
class SecondSlotContent(
    @JvmField val scope: Any?,
    @JvmField val leading: ((Any?, Any?) -> Any?)?,
    @JvmField val content: (Any?, Any?) -> Any?,
    @JvmField val kind: Int,
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int): Any? = content.invoke(composer, changed and 0xe)
}
