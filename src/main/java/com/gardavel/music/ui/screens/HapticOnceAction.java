/*
 * Calls a(0) on the hapticFeedback value, sets enabledState to true and passes true to the toggle,
 * but only while the state is still false, so later calls do nothing until something else sets it
 * back to false.
 */
package com.gardavel.music.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HapticOnceAction implements Function0 {
    public final androidx.compose.ui.hapticfeedback.a hapticFeedback;
    public final ToggleIndexAction onToggle;
    public final androidx.compose.runtime.az enabledState;

    public HapticOnceAction(androidx.compose.ui.hapticfeedback.a hapticFeedback, ToggleIndexAction toggleIndexAction, androidx.compose.runtime.az enabledState) {
        this.hapticFeedback = hapticFeedback;
        this.onToggle = toggleIndexAction;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke() {
        androidx.compose.runtime.az enabled = this.enabledState;
        if (!((Boolean)enabled.getValue()).booleanValue()) {
            androidx.compose.ui.hapticfeedback.b.Companion.getClass();
            androidx.compose.ui.hapticfeedback.b.a.a();
            ((androidx.compose.ui.hapticfeedback.c) this.hapticFeedback).a(0);
            // The state is set before onToggle runs, so an invoke reached again from inside the
            // toggle finds it true and returns at once.
            enabled.setValue(Boolean.TRUE);
            this.onToggle.invoke(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
