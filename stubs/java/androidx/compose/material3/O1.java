package androidx.compose.material3;

/**
 * Stand-in for androidx.compose.material3.ProgressIndicatorKt (minified name). The code calls it with the real as
 * well as the minified types of its arguments, so this class stays at run time and hands on
 * through {@link R}, which stubs/mapping.txt renames back.
 */
public final class O1 {
    /** CircularProgressIndicator-LxG7B9w (indeterminate) */
    public static void a(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, Object composer, int changed, int defaults) {
        R.a((androidx.compose.ui.p) modifier, color, strokeWidth, trackColor, strokeCap, (androidx.compose.runtime.o) composer, changed,
                defaults);
    }

    /** Stand-in for ProgressIndicatorKt itself; renamed back by stubs/mapping.txt. */
    static final class R {
        static native void a(androidx.compose.ui.p modifier, long color, float strokeWidth, long trackColor, int strokeCap, androidx.compose.runtime.o composer,
                int changed, int defaults);
    }
}
