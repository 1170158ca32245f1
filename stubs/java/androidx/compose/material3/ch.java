package androidx.compose.material3;

/** Stand-in for androidx.compose.material3.DividerKt (minified name); renamed back by stubs/mapping.txt. */
public final class ch {
    /** Divider-9IZ8Weo */
    public static native void a(androidx.compose.ui.p modifier, float thickness, long color, androidx.compose.runtime.o composer, int changed, int defaults);

    /** HorizontalDivider-9IZ8Weo */
    public static native void b(androidx.compose.ui.p modifier, float thickness, long color, androidx.compose.runtime.o composer, int changed, int defaults);
}
