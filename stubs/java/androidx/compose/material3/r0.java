package androidx.compose.material3;

/** Stand-in for androidx.compose.material3.MaterialThemeKt (minified name); renamed back by stubs/mapping.txt. */
public final class r0 {
    /** MaterialTheme */
    public static native void a(bm colorScheme, Shapes shapes, n0.T typography, kotlin.jvm.functions.Function2 content,
            androidx.compose.runtime.o composer, int changed, int defaults);
}
