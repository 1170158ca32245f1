package com.gardavel.music

import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController
import com.gardavel.music.ui.screens.PlaylistRowContent

/** A search for a keyword. */
typealias SearchAction = (String) -> Unit

/**
 * Kind 22 is the home feed's hot charts row: one card per chart held in [state]. Any other kind
 * is the search action: it opens the results of the keyword it is given.
 */
class ChartRowAction(
    @JvmField val state: MutableState<*>?,
    @JvmField val kind: Int,
    @JvmField val navController: NavController,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            22 -> {
                val charts = state!!.value as List<*>
                val row = PlaylistRowContent(charts, navController, 0)
                (arg as LazyListScope).items(charts.size) { index -> row.invoke(this, index, currentComposer, 0) }
            }
            else -> navController.navigate("search/" + Uri.encode(arg as String))
        }
    }
}
