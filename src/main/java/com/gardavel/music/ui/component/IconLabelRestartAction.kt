/*
 * Holds the arguments of one IconLabel call so its restart group can run that call again with the
 * same values.
 */
package com.gardavel.music.ui.component

import _COROUTINE.b

/** Restarts org.slf4j.helpers.IconLabel with the values of its last pass. */
class IconLabelRestartAction(
    @JvmField val icon: Int,
    @JvmField val label: String,
    @JvmField val selected: Boolean,
    @JvmField val modifier: androidx.compose.ui.m,
    @JvmField val color: Long,
    @JvmField val changed: Int,
) : (Any?, Any?) -> Unit {
    /**
     * The force argument is not used; changed is passed on with bit 0 set, through b.ac.
     */
    override fun invoke(composer: Any?, force: Any?) {
        org.slf4j.helpers.IconLabel(icon, label, selected, modifier, color, composer as androidx.compose.runtime.o, b.ac(changed or 1))
    }
}
