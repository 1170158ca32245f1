package androidx.compose.material3;

/**
 * Stand-in for androidx.compose.material3.IconButtonKt (minified name). The code calls it with the real as
 * well as the minified types of its arguments, so this class stays at run time and hands on
 * through {@link R}, which stubs/mapping.txt renames back.
 */
public final class f0 {
    /** IconButton */
    public static void a(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object content, Object composer, int changed,
            int defaults) {
        R.a((kotlin.jvm.functions.Function0) onClick, (androidx.compose.ui.p) modifier, enabled, (IconButtonColors) colors,
                (androidx.compose.foundation.interaction.p) interactionSource, (kotlin.jvm.functions.Function2) content,
                (androidx.compose.runtime.o) composer, changed, defaults);
    }

    /** Stand-in for IconButtonKt itself; renamed back by stubs/mapping.txt. */
    static final class R {
        static native void a(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.p modifier, boolean enabled, IconButtonColors colors,
                androidx.compose.foundation.interaction.p interactionSource, kotlin.jvm.functions.Function2 content,
                androidx.compose.runtime.o composer, int changed, int defaults);
    }
}
