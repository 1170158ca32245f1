package com.github.houbb.heaven.util.io;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import com.gardavel.music.ui.screens.PlaylistScreenUi;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.media3.common.PlaybackException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * A class R8 merged from static helpers of several libraries and of the app (minified name a). It
 * stays at run time: each member hands on to the real function it was made from.
 */
public final class a {
    /** currentCompositeKeyHash. */
    public static int v(Composer composer) {
        return ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
    }

    /** invalidApplier. */
    public static void D() {
        ComposablesKt.invalidApplier();
    }

    /** stringResource(id). */
    public static String U(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id, formatArgs). */
    public static String V(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    /** pluralStringResource(id, count, formatArgs). */
    public static String N(int id, int count, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.pluralStringResource(id, count, formatArgs, composer, 0);
    }

    /** Int.sp. */
    public static long B(int value) {
        return TextUnitKt.getSp(value);
    }

    /** Offset(x, y). */
    public static long e(float x, float y) {
        return OffsetKt.Offset(x, y);
    }

    /** The list, or the list backwards when reversed is set. */
    public static List T(List list, boolean reversed) {
        return reversed ? CollectionsKt.reversed(list) : list;
    }

    /** The app's text placeholder (AppComposables.kt), through its compiled form. */
    public static void h(Modifier modifier, float alpha, Composer composer, int changed, int defaults) {
        PlaylistScreenUi.TextPlaceholder(modifier, alpha, composer, changed, defaults);
    }

    /** The app's loading spinner (AppComposables.kt). */
    public static void d(int changed, int unused, Composer composer, Modifier modifier) {
        AppComposablesKt.LoadingIndicator(modifier, composer, changed);
    }

    /** The app's playback error with its retry (AppComposables.kt). */
    public static void f(Object error, Object retry, Composer composer, int changed) {
        AppComposablesKt.PlaybackError((PlaybackException) error, (Function0) retry, composer, changed);
    }

    /** The value boxed, for callers that hand it on as an object. */
    public static Object L(long value) {
        return Long.valueOf(value);
    }

    /** The thumbnail URL asking for the given size where the URL carries one (=wW-hH). */
    public static String S(String url, int width, int height) {
        if (url == null) {
            return null;
        }
        return url.replaceFirst("=w\\d+-h\\d+", "=w" + width + "-h" + height);
    }
}
