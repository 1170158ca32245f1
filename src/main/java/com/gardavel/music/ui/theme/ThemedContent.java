/*
 * Adapts a theme call to a Compose two-argument callback. The constructor stores the dark-theme
 * flag, the dynamic-colour flag, the seed colour and the content. On each invoke, these are
 * forwarded with the composer to AppThemeKt.musicTheme.
 */
package com.gardavel.music.ui.theme;

import androidx.compose.runtime.internal.c;

public final class ThemedContent implements kotlin.jvm.functions.Function2 {
    public final boolean darkTheme;
    public final boolean dynamicColor;
    public final long seedColor;
    public final c content;

    /**
     * The flags argument is accepted but not stored.
     */
    public ThemedContent(boolean darkTheme, boolean dynamicColor, long seedColor, c content, int flags) {
        this.darkTheme = darkTheme;
        this.dynamicColor = dynamicColor;
        this.seedColor = seedColor;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        com.gardavel.music.ui.theme.AppThemeKt.musicTheme(this.darkTheme, this.dynamicColor, this.seedColor, this.content, (androidx.compose.runtime.o) obj, _COROUTINE.b.ac(3073));
        return kotlin.Unit.INSTANCE;
    }
}
