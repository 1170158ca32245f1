/*
 * Wraps a ValueSelector call in a (Composer, Int) lambda so that it can be invoked as composable
 * content, forwarding every captured argument unchanged.
 */
package com.gardavel.music.ui.menu

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class SliderContent(
    private val variant: Int,
    private val current: Number,
    private val values: List<Any?>,
    private val onValueUpdate: (Any?) -> Unit,
    private val valueText: (Any?) -> String,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The incoming changed value is ignored; the stored flags get bit 1 set and then pass
        // through _COROUTINE.b.ac.
        val changedOrValue = _COROUTINE.b.ac(changedFlags or 1)
        MenuControls.ValueSelector(variant, current, values, onValueUpdate, valueText, modifier, composer, changedOrValue, defaultFlags)
    }
}
