package androidx.compose.material3;

/**
 * Stand-in for androidx.compose.material3.MaterialThemeKt (minified name). The code calls it with the real as
 * well as the minified types of its arguments, so this class stays at run time and hands on
 * through {@link R}, which stubs/mapping.txt renames back.
 */
public final class r0 {
    /** MaterialTheme */
    public static void a(Object colorScheme, Object shapes, Object typography, Object content, Object composer, int changed, int defaults) {
        R.a((bm) colorScheme, (Shapes) shapes, (n0.T) typography, (kotlin.jvm.functions.Function2) content,
                (androidx.compose.runtime.o) composer, changed, defaults);
    }

    /** Stand-in for MaterialThemeKt itself; renamed back by stubs/mapping.txt. */
    static final class R {
        static native void a(bm colorScheme, Shapes shapes, n0.T typography, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.o composer,
                int changed, int defaults);
    }
}
