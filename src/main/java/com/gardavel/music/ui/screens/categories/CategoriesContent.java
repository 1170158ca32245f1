/*
 * Emits one of two fixed pieces of content for a Compose call that takes a composer and changed
 * bits: mode 0 passes a fixed title string to L4.b, and any other mode passes the refresh
 * drawable's painter to j0.a. CategoriesComposables wraps the two static instances.
 */
package com.gardavel.music.ui.screens.categories;

import androidx.compose.material3.L4;
import androidx.compose.material3.j0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.gushi.music.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CategoriesContent implements Function2 {

    public final int mode;
    public static final CategoriesContent titleInstance = new CategoriesContent(0);
    public static final CategoriesContent refreshIconInstance = new CategoriesContent(1);

    public CategoriesContent(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // This is the Compose skip check: when the changed bits masked with 11 equal 2 and
                // the composer is skipping, nothing is emitted and skipToGroupEnd is called. For
                // example, changed 2 while skipping skips, while changed 0 (0 & 11 = 0) always
                // draws.
                if ((((Number) changedArg).intValue() & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    L4.b("\u5206\u7c7b", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The painter is looked up from R.drawable.refresh through the same composer,
                    // and the description argument is null.
                    j0.a(PainterResources_androidKt.painterResource(R.drawable.refresh, composer, 0), null, null, 0L, composer, 56, 12);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
