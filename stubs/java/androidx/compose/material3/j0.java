package androidx.compose.material3;

/**
 * Stand-in for androidx.compose.material3.IconKt (minified name). The code calls it with the real as
 * well as the minified types of its arguments, so this class stays at run time and hands on
 * through {@link R}, which stubs/mapping.txt renames back.
 */
public final class j0 {
    /** Icon-ww6aTOc (Painter) */
    public static void a(Object painter, String contentDescription, Object modifier, long tint, Object composer, int changed, int defaults) {
        R.a((androidx.compose.ui.graphics.painter.Painter) painter, contentDescription, (androidx.compose.ui.p) modifier, tint,
                (androidx.compose.runtime.o) composer, changed, defaults);
    }

    /** Stand-in for IconKt itself; renamed back by stubs/mapping.txt. */
    static final class R {
        static native void a(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription, androidx.compose.ui.p modifier, long tint,
                androidx.compose.runtime.o composer, int changed, int defaults);
    }
}
