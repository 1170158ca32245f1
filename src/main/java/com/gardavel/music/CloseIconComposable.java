/*
 * Compose function body that, unless the composer lets it skip, loads the R.drawable.close
 * resource through the composer and passes it to j0.a with a null second argument.
 */
package com.gardavel.music;

import androidx.compose.material3.j0;

import com.gushi.music.R;

public final class CloseIconComposable implements kotlin.jvm.functions.Function2 {
    public static final CloseIconComposable INSTANCE = new CloseIconComposable();

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Change bits under mask 11 equal to 2, together with a skipping composer, let this call
        // reuse its earlier output by jumping to the group end instead of running again.
        if ((((Number) changed).intValue() & 11) == 2) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
        j0.a(androidx.compose.ui.res.b.a(R.drawable.close, (androidx.compose.runtime.o) composer, 0), null, null, 0L, composer, 56, 12);
        return kotlin.Unit.INSTANCE;
    }
}
