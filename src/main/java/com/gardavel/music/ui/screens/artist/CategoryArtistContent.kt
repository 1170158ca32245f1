package com.gardavel.music.ui.screens.artist

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.gardavel.music.ui.utils.runComposable
import com.gushi.music.R

/**
 * The items of a sort header's dropdown: one per constant of [current]'s sort type, labelled like
 * the header (kind 0 the artist sorts, kind 4 the playlist sorts, whose ordinal 2 is the artist).
 * Choosing one hands it to [onSortSelected] and closes the menu.
 */
class CategoryArtistContent(
    private val onSortSelected: Function<*>,
    private val expandState: MutableState<*>,
    private val current: Enum<*>,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any = runComposable(composer as Composer) {
        current.declaringJavaClass.enumConstants.forEach { sortType ->
            val label = when (sortType.ordinal) {
                0 -> R.string.sort_by_create_date
                1 -> R.string.sort_by_name
                2 -> if (kind == 4) R.string.sort_by_artist else R.string.sort_by_play_time
                else -> R.string.sort_by_play_time
            }
            DropdownMenuItem(
                text = { Text(stringResource(label)) },
                onClick = {
                    (onSortSelected as (Any?) -> Unit)(sortType)
                    (expandState as MutableState<Boolean>).value = false
                },
            )
        }
    }
}
