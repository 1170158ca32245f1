/*
 * Draws search history as chips in one of two layouts chosen by mode. Mode 0 emits one chip per
 * history entry straight into whatever layout is composing the call; any other mode draws a
 * header, a full-width FlowRow and a divider, and fills the row by invoking a mode-0 instance with
 * the same inputs.
 */
package com.gardavel.music.ui.screens.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.gardavel.music.CaptureDispatchAction
import com.gardavel.music.ChartRowAction

class SearchChipsContent(
    private val historyState: MutableState<List<String>>,
    private val onQueryClick: (String) -> Unit,
    private val chartRowAction: ChartRowAction,
    private val navState: MutableState<Boolean>,
    private val mode: Int
) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(receiver: Any) {
        // The receiver argument is ignored in both modes.
        if (mode == 0) {
            // Chips inside the FlowRow
            for (history in historyState.value) {
                // Keyed on all four inputs, so the click action is rebuilt only when one of them
                // changes.
                val onClick = remember(onQueryClick, history, chartRowAction, navState) {
                    CaptureDispatchAction(onQueryClick, history, chartRowAction, navState, 21)
                }

                // The unchecked cast requires CaptureDispatchAction to be a () -> Unit.
                @Suppress("UNCHECKED_CAST")
                SearchQueryChip(history, onClick as () -> Unit)
            }
            return
        }

        // List item with the header, the chips and a divider
        Text(
            "热门搜索",
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            style = MaterialTheme.typography.titleMedium
        )
        FlowRow(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Nesting stops after one level because this instance takes the mode-0 branch and
            // returns.
            SearchChipsContent(historyState, onQueryClick, chartRowAction, navState, 0)(this)
        }
        HorizontalDivider(
            modifier = Modifier.padding(vertical = 16.dp)
        )
    }
}
