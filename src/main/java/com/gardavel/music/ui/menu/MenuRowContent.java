/*
 * Renders one of four row parts, chosen by index, each using the stored Function0. Index 0 invokes
 * the callback, casts its result to MediaMetadata and passes the title to L4.b. Indices 1 to 3
 * pass the callback itself, not invoked, to kotlin.reflect.x.i, together with
 * MenuSlotsF.menuSlotFA, PlayerSlots.iconContent or PlayerSlots.alternateIconContent as content.
 * All four branches share the same changed-flags skip guard.
 */
package com.gardavel.music.ui.menu;

import androidx.compose.material3.L4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.gardavel.music.models.MediaMetadata;
import com.gardavel.music.ui.player.PlayerSlots;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MenuRowContent implements Function2 {
    /**
     * For index 0 it must return a MediaMetadata, or the cast throws ClassCastException; for the
     * other indices its result type is not checked here.
     */
    public final Function0 callback;
    public final int index;

    public MenuRowContent(Function0 callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // The callback runs again on every non-skipped invocation of this branch; its
                    // result is not cached.
                    L4.b(((MediaMetadata) this.callback.invoke()).getTitle(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    // menuSlotFA is a static field, so every instance taking this branch passes
                    // the same content object.
                    ComposableLambdaImpl content = MenuSlotsF.menuSlotFA;
                    kotlin.reflect.x.i(this.callback, null, false, null, null, null, null, null, null, content, composer2, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && ((ComposerImpl) composer3).getSkipping()) {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                } else {
                    kotlin.reflect.x.i(this.callback, null, false, null, null, null, null, null, null, PlayerSlots.iconContent, composer3, 805306368, 510);
                }
                return Unit.INSTANCE;
            // Index 3 and every other value, negatives included, reach this branch.
            default:
                Composer composer4 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && ((ComposerImpl) composer4).getSkipping()) {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                } else {
                    kotlin.reflect.x.i(this.callback, null, false, null, null, null, null, null, null, PlayerSlots.alternateIconContent, composer4, 805306368, 510);
                }
                return Unit.INSTANCE;
        }
    }
}
