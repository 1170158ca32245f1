/*
 * Builds the top bar for the Kuwo playlist or ranking screen by passing the header, a
 * ScreenNavContent wrapper and the stored provider to O.b. Mode 0 composes PlaylistHeader with the
 * two state objects themselves and ScreenNavContent code 9. Any other mode composes RankingHeader
 * with the two states' current values and code 10. Both the header lambda and the ScreenNavContent
 * are wrapped by androidx.compose.runtime.internal.d.c with the composer.
 */
package com.gardavel.music.ui.screens.kuwo;

import androidx.compose.material3.O;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.az;

import com.gardavel.music.ui.screens.ScreenNavContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KuwoScreenContent implements Function2 {

    public final int mode;

    public final androidx.core.provider.c provider;

    /**
     * Holds the first header input; in the non-zero mode its value is cast to String, so it must
     * then hold a String or null.
     */
    public final az firstState;

    public final az secondState;

    public final androidx.navigation.E navController;

    /**
     * The argument order differs from KuwoScaffoldContent: here the mode comes last.
     */
    public KuwoScreenContent(androidx.core.provider.c provider, az firstState, az secondState, androidx.navigation.E navController, int mode) {
        this.mode = mode;
        this.provider = provider;
        this.firstState = firstState;
        this.secondState = secondState;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The state objects themselves are passed rather than their values, so
                    // PlaylistHeader reads them; the lambda ignores its changed argument and
                    // passes 0.
                    O.b(androidx.compose.runtime.internal.d.c(-1340631622, (Function2<Object, Object, Object>) (c, ch) -> { PlaylistHeaderKt.PlaylistHeader(this.firstState, this.secondState, (Composer) c, 0); return Unit.INSTANCE; }, composer), null, androidx.compose.runtime.internal.d.c(2099796216, new ScreenNavContent(this.navController, 9), composer), null, 0.0f, null, null, this.provider, composer, 390, 122);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // getValue is called inside the header lambda, so both strings are read each
                    // time the lambda runs, not once at construction.
                    O.b(androidx.compose.runtime.internal.d.c(1005605464, (Function2<Object, Object, Object>) (c, ch) -> { RankingHeaderKt.RankingHeader((String) this.firstState.getValue(), (String) this.secondState.getValue(), (Composer) c, 0); return Unit.INSTANCE; }, composer), null, androidx.compose.runtime.internal.d.c(948740118, new ScreenNavContent(this.navController, 10), composer), null, 0.0f, null, null, this.provider, composer, 390, 122);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
