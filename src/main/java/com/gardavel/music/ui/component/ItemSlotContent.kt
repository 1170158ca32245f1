package com.gardavel.music.ui.component

import androidx.compose.runtime.Composer

/** A list item (receiver, composer, flags) that shows the screen's own slot [content], e.g. its filter row or header. */
class ItemSlotContent(private val content: Any?, @Suppress("unused") private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        (content as (Composer, Int) -> Any?).invoke(composer as Composer, 0)
    }
}
