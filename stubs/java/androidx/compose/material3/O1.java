package androidx.compose.material3;

/** Stand-in for androidx.compose.material3.ProgressIndicatorKt (minified name); renamed back by stubs/mapping.txt. */
public final class O1 {
    /** CircularProgressIndicator-LxG7B9w (indeterminate) */
    public static native void a(androidx.compose.ui.p modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            androidx.compose.runtime.o composer, int changed, int defaults);
}
