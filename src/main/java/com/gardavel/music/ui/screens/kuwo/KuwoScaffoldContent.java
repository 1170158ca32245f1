/*
 * Builds the top bar for one of two Kuwo screens by passing a shared title wrapper, a
 * ScreenNavContent wrapped by androidx.compose.runtime.internal.d.c, and the stored provider to
 * O.b. Mode 0 uses KuwoDetailComposables.titleContent with ScreenNavContent code 8; any other mode
 * uses KuwoRankComposables.titleContent with code 11. Drawing is skipped when the changed bits
 * masked with 11 equal 2 and the composer is skipping.
 */
package com.gardavel.music.ui.screens.kuwo;

import androidx.compose.material3.O;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.gardavel.music.ui.screens.ScreenNavContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KuwoScaffoldContent implements Function2 {

    public final int mode;

    public final androidx.core.provider.c provider;

    /**
     * Passed into each new ScreenNavContent together with the mode-specific integer; both modes
     * use the same object.
     */
    public final androidx.navigation.E navController;

    public KuwoScaffoldContent(int mode, androidx.core.provider.c provider, androidx.navigation.E navController) {
        this.mode = mode;
        this.provider = provider;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // A new ScreenNavContent is built each time this branch composes and is handed
                    // to d.c with its own key and the composer; the title argument is the shared
                    // static wrapper, not a new object.
                    O.b(KuwoDetailComposables.titleContent, null, androidx.compose.runtime.internal.d.c(-210881771, new ScreenNavContent(this.navController, 8), composer), null, 0.0f, null, null, this.provider, composer, 390, 122);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    O.b(KuwoRankComposables.titleContent, null, androidx.compose.runtime.internal.d.c(1770097081, new ScreenNavContent(this.navController, 11), composer), null, 0.0f, null, null, this.provider, composer, 390, 122);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
