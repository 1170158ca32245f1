package androidx.compose.material3;

/** Stand-in for androidx.compose.material3.SurfaceKt (minified name); renamed back by stubs/mapping.txt. */
public final class U3 {
    /** Surface-T9BRK9s */
    public static native void a(androidx.compose.ui.p modifier, androidx.compose.ui.graphics.at shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, androidx.compose.foundation.C border, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.o composer,
            int changed, int defaults);
}
