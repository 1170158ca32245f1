package com.gardavel.music.ui.screens.artist

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.gardavel.music.constants.SortType
import com.gardavel.music.ui.utils.runComposable
import com.gushi.music.R

/**
 * The sort menu's items (column scope, composer, flags): one per sort type, the current one marked.
 * A choice is handed to onSelect and closes the menu. kind is kept for the callers' shape.
 */
class SortMenuItems(
    private val onSelect: kotlin.jvm.functions.Function1<Any?, Unit>,
    private val expanded: MutableState<*>,
    private val current: SortType,
    @Suppress("unused") private val kind: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(column: ColumnScope, composer: Composer, changed: Int) = runComposable(composer) {
        SortType.entries.forEach { type ->
            val label = when (type) {
                SortType.CUSTOM -> R.string.sort_by_custom
                SortType.CREATE_DATE -> R.string.sort_by_create_date
                SortType.NAME -> R.string.sort_by_name
                SortType.ARTIST -> R.string.sort_by_artist
                SortType.PLAY_TIME -> R.string.sort_by_play_time
            }
            DropdownMenuItem(
                text = { Text(if (type == current) "✓ " + stringResource(label) else stringResource(label)) },
                onClick = {
                    onSelect(type)
                    (expanded as MutableState<Boolean>).value = false
                },
            )
        }
    }
}
