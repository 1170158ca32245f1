/*
 * Draws a stepper that moves through a fixed list of values, and exposes it and the tempo and
 * pitch dialog in the composer-and-flags form that restart lambdas call. ValueSelectorRow finds
 * the current value's position in the list. It gives each button a ValueStepper built from the
 * callback, the list and the current value, with 0 for minus and 1 for plus. The MenuControls
 * entries wrap their content in restartGroup, paired with a handler object that carries the same
 * arguments for replay when the group recomposes.
 */
package com.gardavel.music.ui.menu

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.gardavel.music.LocalPlayerConnection
import com.gardavel.music.ui.player.TempoPitchDialog
import com.gardavel.music.ui.utils.compiled
import com.gardavel.music.ui.utils.restartGroup

/** 数值选择：减号、当前值、加号，在 [values] 中逐项移动 */
@Composable
fun ValueSelectorRow(
    current: Number,
    values: List<Any?>,
    onValueUpdate: (Any?) -> Unit,
    valueText: (Any?) -> String,
    modifier: Modifier = Modifier,
) {
    // indexOf compares with equals, so a current value whose boxed type differs from the list
    // entries (an Int against Float entries) gives -1.
    val index = values.indexOf(current)
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // Minus is enabled only past the first entry: with values [0.5, 1.0, 1.5] and current 0.5,
        // index 0 disables it.
        IconButton(onClick = ValueStepper(onValueUpdate, values, current, 0), enabled = index > 0, content = MenuSlotsF.removeIconSlot.compiled())
        Text(valueText(current), style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center, modifier = Modifier.weight(1f))
        // Plus needs an index in 0 until lastIndex, so both the last entry and a value absent from
        // the list (-1) disable it; with three values it is enabled only at indices 0 and 1.
        IconButton(
            onClick = ValueStepper(onValueUpdate, values, current, 1), enabled = index in 0 until values.lastIndex,
            content = MenuSlotsF.tempoAddIconSlot.compiled(),
        )
    }
}

/** The menu controls as their restart lambdas call them (with composer and flags). */
object MenuControls {
    /** The tempo and pitch dialog; DismissHandler replays it when its group recomposes. */
    @JvmStatic
    fun DismissibleMenu(onDismiss: () -> Unit, composer: Composer, changed: Int) =
        restartGroup(composer, 1783950428, DismissHandler(changed, 0, onDismiss)) { LocalPlayerConnection.current?.let { TempoPitchDialog(it, onDismiss) } }

    /** The stepper of the tempo and pitch dialog; SliderContent replays it when its group recomposes. */
    @JvmStatic
    fun ValueSelector(
        variant: Int, current: Number, values: List<Any?>, onValueUpdate: (Any?) -> Unit,
        valueText: (Any?) -> String, modifier: Modifier, composer: Composer, changed: Int, defaults: Int,
    ) = restartGroup(composer, -1390423741, SliderContent(variant, current, values, onValueUpdate, valueText, modifier, changed, defaults)) {
        ValueSelectorRow(current, values, onValueUpdate, valueText, modifier)
    }
}
