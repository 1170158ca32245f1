/*
 * Picks one of four drawing calls by kind and runs it with the stored modifier and the given
 * composer, returning Unit so the object can serve as a two-argument function value. Kind 0 goes
 * to _COROUTINE.b.b, kinds 1 and 2 go to PlaylistScreenUi.ItemPlaceholder and ListPlaceholder, and
 * every other kind goes to HeaderPlaceholder. The incoming changed value is cast but not otherwise
 * used; each branch passes its own constant through _COROUTINE.b.ac instead.
 */
package com.gardavel.music.ui.component.shimmer;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.p;

import com.gardavel.music.ui.screens.PlaylistScreenUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable lambda that draws one of the shimmer placeholders, chosen by kind.
public final class ShimmerContentLambda implements Function2 {

    /**
     * Fixed at construction; 0, 1 and 2 each select their own branch, and any other value,
     * negatives included, falls to the header branch.
     */
    public final int kind;
    public final p modifier;

    public ShimmerContentLambda(p modifier, int unused, int kind) {
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                final p modifier = this.modifier;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = _COROUTINE.b.ac(1);
                _COROUTINE.b.b(modifier, composer, changed);
                return Unit.INSTANCE;
            case 1:
                final p modifier2 = this.modifier;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed2 = _COROUTINE.b.ac(1);
                PlaylistScreenUi.ItemPlaceholder(modifier2, composer2, changed2);
                return Unit.INSTANCE;
            case 2:
                final p modifier3 = this.modifier;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The list branch passes 7 to _COROUTINE.b.ac where the other three branches pass
                // 1.
                int changed3 = _COROUTINE.b.ac(7);
                PlaylistScreenUi.ListPlaceholder(modifier3, composer3, changed3);
                return Unit.INSTANCE;
            default:
                final p modifier4 = this.modifier;
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed4 = _COROUTINE.b.ac(1);
                PlaylistScreenUi.HeaderPlaceholder(modifier4, composer4, changed4);
                return Unit.INSTANCE;
        }
    }
}
