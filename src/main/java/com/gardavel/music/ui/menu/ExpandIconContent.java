/*
 * Draws one icon whose drawable depends on whether this row's index equals the value returned by
 * m() on the stored state: R.drawable.expand_less when they match, R.drawable.expand_more
 * otherwise. SetSelectedIndexAction takes the same index and state arguments.
 */
package com.gardavel.music.ui.menu;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.aw;
import androidx.compose.runtime.cx;

import com.gushi.music.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExpandIconContent implements Function2 {

    public final aw selectedIndexState;
    public final int index;

    public ExpandIconContent(int index, aw selectedIndexState) {
        this.index = index;
        this.selectedIndexState = selectedIndexState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Drawing is skipped only when the changed flags masked with 11 equal 2 and the composer
        // reports skipping; for example, changed 2 or 6 masks to 2 and may skip, while changed 3
        // masks to 3 and always draws.
        if ((((Number) changedArg).intValue() & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            // For index 4, a value of 4 selects expand_less, and a value of -1 or 0 selects
            // expand_more.
            int selected = ((cx) this.selectedIndexState).m();
            androidx.compose.material3.j0.a(androidx.compose.ui.res.b.a(this.index == selected ? R.drawable.expand_less : R.drawable.expand_more, (androidx.compose.runtime.o) composer, 0), null, null, 0L, composer, 56, 12);
        }
        return Unit.INSTANCE;
    }
}
