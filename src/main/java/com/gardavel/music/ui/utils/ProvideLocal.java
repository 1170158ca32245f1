package com.gardavel.music.ui.utils;

/**
 * CompositionLocalProvider(value, content) in the call form the compiled action rows use: the
 * composer and the changed flags passed by hand.
 */
public final class ProvideLocal {
    @SuppressWarnings("unchecked")
    public static void provide(androidx.compose.runtime.ProvidedValue<?> value, Object content, Object composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(value,
                (kotlin.jvm.functions.Function2<? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit>) content,
                (androidx.compose.runtime.Composer) composer, changed);
    }
}
