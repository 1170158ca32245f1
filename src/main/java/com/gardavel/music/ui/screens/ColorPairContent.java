/*
 * Composable body that calls ScreenComponents.gradientBackground with the two stored colors, the
 * composer and a flags value.
 */
package com.gardavel.music.ui.screens;

public final class ColorPairContent implements kotlin.jvm.functions.Function2 {
    public final long primaryColor;
    public final long secondaryColor;

    public ColorPairContent(long primaryColor, long secondaryColor, int i) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerObject;
        // flags comes from b.ac(1) on every call and does not depend on the changed argument.
        int flags = _COROUTINE.b.ac(1);
        ScreenComponents.gradientBackground(this.primaryColor, this.secondaryColor, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
