package com.gardavel.music

import androidx.compose.runtime.State


/**
 * Kind 11 is the select-all box of a list in selection mode: [second] holds the rows, [first] the
 * selected indices, and the new selection (all rows, or none when all were selected) goes to the
 * holder in [third].
 */
class ValueCallback(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        val rows = (second as State<*>).value as List<*>
        (third as ValueHolder).value = if ((first as List<*>).size == rows.size) emptyList() else rows.indices.toList()
    }
}
