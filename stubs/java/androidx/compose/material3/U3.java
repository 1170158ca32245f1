package androidx.compose.material3;

/**
 * Stand-in for androidx.compose.material3.SurfaceKt (minified name). The code calls it with the real as
 * well as the minified types of its arguments, so this class stays at run time and hands on
 * through {@link R}, which stubs/mapping.txt renames back.
 */
public final class U3 {
    /** Surface-T9BRK9s */
    public static void a(Object modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation, Object border, Object content,
            Object composer, int changed, int defaults) {
        R.a((androidx.compose.ui.p) modifier, (androidx.compose.ui.graphics.at) shape, color, contentColor, tonalElevation, shadowElevation,
                (androidx.compose.foundation.C) border, (kotlin.jvm.functions.Function2) content, (androidx.compose.runtime.o) composer, changed,
                defaults);
    }

    /** Stand-in for SurfaceKt itself; renamed back by stubs/mapping.txt. */
    static final class R {
        static native void a(androidx.compose.ui.p modifier, androidx.compose.ui.graphics.at shape, long color, long contentColor, float tonalElevation,
                float shadowElevation, androidx.compose.foundation.C border, kotlin.jvm.functions.Function2 content,
                androidx.compose.runtime.o composer, int changed, int defaults);
    }
}
