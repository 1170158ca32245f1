package androidx.compose.foundation.layout;

/** Stand-in for WindowInsetsPaddingKt (minified name); renamed back by stubs/mapping.txt. */
public final class cr {
    public static androidx.compose.ui.p a(androidx.compose.ui.p modifier, ck insets) { return null; }
}
