/*
 * Holds a row index and a state, and on each invocation passes either the index or -1 to n(),
 * depending on what m() returns; it returns Unit.
 */
package com.gardavel.music.ui.menu;

import androidx.compose.runtime.aw;
import androidx.compose.runtime.cx;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Toggles the selected index: selecting the current one again clears it to -1.
public final class SetSelectedIndexAction implements Function0 {

    public final int index;
    public final aw selectedIndexState;

    public SetSelectedIndexAction(int index, aw selectedIndexState) {
        this.index = index;
        this.selectedIndexState = selectedIndexState;
    }

    @Override
    public final Object invoke() {
        aw state = this.selectedIndexState;
        int current = ((cx) state).m();
        int newIndex = this.index;
        // With index 2, m() returning 2 leads to n(-1), while m() returning 5 or -1 leads to n(2).
        if (current == newIndex) {
            newIndex = -1;
        }
        ((cx) state).n(newIndex);
        return Unit.INSTANCE;
    }
}
