package androidx.compose.material3;

/**
 * Stand-in for androidx.compose.material3.CheckboxKt (minified name). The code calls it with the real as
 * well as the minified types of its arguments, so this class stays at run time and hands on
 * through {@link R}, which stubs/mapping.txt renames back.
 */
public final class bb {
    /** Checkbox */
    public static void a(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, Object colors, Object interactionSource, Object composer,
            int changed, int defaults) {
        R.a(checked, (kotlin.jvm.functions.Function1) onCheckedChange, (androidx.compose.ui.p) modifier, enabled, (CheckboxColors) colors,
                (androidx.compose.foundation.interaction.p) interactionSource, (androidx.compose.runtime.o) composer, changed, defaults);
    }

    /** Stand-in for CheckboxKt itself; renamed back by stubs/mapping.txt. */
    static final class R {
        static native void a(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, androidx.compose.ui.p modifier, boolean enabled,
                CheckboxColors colors, androidx.compose.foundation.interaction.p interactionSource, androidx.compose.runtime.o composer, int changed,
                int defaults);
    }
}
