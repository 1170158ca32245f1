package com.gardavel.music

import android.net.Uri
import androidx.compose.runtime.State
import androidx.navigation.NavController

/**
 * Kind 11 is the select-all box of a list in selection mode: [second] holds the rows, [first] the
 * selected indices, and the new selection (all rows, or none when all were selected) goes to the
 * holder in [third]. Kind 12 is the search bar's submit: a text that isn't empty closes the bar
 * ([first], its active-state change) and opens the search results for it ([second], the nav
 * controller).
 */
class ValueCallback(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        if (kind == 12) {
            if ((arg as String).isNotEmpty()) {
                (first as BooleanResultCallback)(false)
                (second as NavController).navigate("search/${Uri.encode(arg)}")
            }
            return
        }
        val rows = (second as State<*>).value as List<*>
        (third as ValueHolder).value = if ((first as List<*>).size == rows.size) emptyList() else rows.indices.toList()
    }
}
