package com.gardavel.music.ui.component

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.gardavel.music.ui.utils.runComposable

/**
 * A scrolling row of filter chips (composer, flags and defaults as the compiled callers pass
 * them): one chip per (value, label) pair, the chip of [currentValue] selected, a click hands its value
 * to [onValueUpdate]. Bit 0x10 of defaults leaves the chip colour at the theme's surface.
 */
@Suppress("UNCHECKED_CAST")
fun <T> ChipsRow(
    chips: List<*>, currentValue: T, onValueUpdate: (T) -> Any?, modifier: Modifier?, containerColor: Long,
    composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, defaults: Int,
) = runComposable(composer) {
    val color = if ((defaults and 0x10) != 0) MaterialTheme.colorScheme.surface else Color(containerColor.toULong())
    Row(
        (modifier ?: Modifier).fillMaxWidth().horizontalScroll(rememberScrollState()).padding(PaddingValues(horizontal = 12.dp)),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        chips.forEach { chip ->
            val (value, label) = chip as Pair<T, String>
            FilterChip(
                selected = value == currentValue,
                onClick = { onValueUpdate(value) },
                label = { Text(label) },
                colors = FilterChipDefaults.filterChipColors(containerColor = color),
            )
        }
    }
}
