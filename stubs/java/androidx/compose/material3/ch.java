package androidx.compose.material3;

/**
 * Stand-in for androidx.compose.material3.DividerKt (minified name). The code calls it with the real as
 * well as the minified types of its arguments, so this class stays at run time and hands on
 * through {@link R}, which stubs/mapping.txt renames back.
 */
public final class ch {
    /** Divider-9IZ8Weo */
    public static void a(Object modifier, float thickness, long color, Object composer, int changed, int defaults) {
        R.a((androidx.compose.ui.p) modifier, thickness, color, (androidx.compose.runtime.o) composer, changed, defaults);
    }

    /** HorizontalDivider-9IZ8Weo */
    public static void b(Object modifier, float thickness, long color, Object composer, int changed, int defaults) {
        R.b((androidx.compose.ui.p) modifier, thickness, color, (androidx.compose.runtime.o) composer, changed, defaults);
    }

    /** Stand-in for DividerKt itself; renamed back by stubs/mapping.txt. */
    static final class R {
        static native void a(androidx.compose.ui.p modifier, float thickness, long color, androidx.compose.runtime.o composer, int changed, int defaults);
        static native void b(androidx.compose.ui.p modifier, float thickness, long color, androidx.compose.runtime.o composer, int changed, int defaults);
    }
}
