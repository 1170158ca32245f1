/*
 * Fills a lazy list with one radio row per value. The row whose value equals selectedValue is
 * drawn as checked. Tapping any row closes the dialog and reports that value.
 */
package com.gardavel.music.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** 单选列表：每个选项一行，点一行即选定并关闭对话框 */
class ValueSelectorList<T>(
    private val values: List<T>,
    private val onValueSelected: (T) -> Unit,
    private val showDialog: MutableState<Boolean>,
    private val selectedValue: T,
    private val valueText: @Composable (T) -> String,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // No keys are given, so rows are identified by position.
        scope.items(values) { value ->
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable {
                        // The flag is cleared before the callback runs, so the callback already
                        // sees the dialog marked as closed.
                        showDialog.value = false
                        onValueSelected(value)
                    }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // onClick is null, so taps are handled by the row's clickable. Equality uses
                // equals, so equal duplicates in values all show as checked.
                RadioButton(selected = value == selectedValue, onClick = null)
                Text(valueText(value), modifier = Modifier.padding(start = 16.dp))
            }
        }
    }
}
