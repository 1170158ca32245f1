package androidx.compose.material3;

/**
 * Stand-in for androidx.compose.material3.AndroidMenu_androidKt (minified name). The code calls it with the real as
 * well as the minified types of its arguments, so this class stays at run time and hands on
 * through {@link R}, which stubs/mapping.txt renames back.
 */
public final class w {
    /** DropdownMenu-IlH_yew */
    public static void a(boolean expanded, Object onDismissRequest, Object modifier, long offset, Object scrollState, Object properties, Object shape,
            long containerColor, float tonalElevation, float shadowElevation, Object border, Object content, Object composer, int changed,
            int changed1, int defaults) {
        R.a(expanded, (kotlin.jvm.functions.Function0) onDismissRequest, (androidx.compose.ui.p) modifier, offset,
                (androidx.compose.foundation.ScrollState) scrollState, (androidx.compose.ui.window.PopupProperties) properties,
                (androidx.compose.ui.graphics.at) shape, containerColor, tonalElevation, shadowElevation, (androidx.compose.foundation.C) border,
                (kotlin.jvm.functions.Function3) content, (androidx.compose.runtime.o) composer, changed, changed1, defaults);
    }

    /** Stand-in for AndroidMenu_androidKt itself; renamed back by stubs/mapping.txt. */
    static final class R {
        static native void a(boolean expanded, kotlin.jvm.functions.Function0 onDismissRequest, androidx.compose.ui.p modifier, long offset,
                androidx.compose.foundation.ScrollState scrollState, androidx.compose.ui.window.PopupProperties properties,
                androidx.compose.ui.graphics.at shape, long containerColor, float tonalElevation, float shadowElevation,
                androidx.compose.foundation.C border, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.o composer, int changed,
                int changed1, int defaults);
    }
}
