package androidx.compose.material3;

/**
 * Stand-in for androidx.compose.material3.RadioButtonKt (minified name). The code calls it with the real as
 * well as the minified types of its arguments, so this class stays at run time and hands on
 * through {@link R}, which stubs/mapping.txt renames back.
 */
public final class T1 {
    /** RadioButton */
    public static void a(boolean selected, Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object composer,
            int changed, int defaults) {
        R.a(selected, (kotlin.jvm.functions.Function0) onClick, (androidx.compose.ui.p) modifier, enabled, (RadioButtonColors) colors,
                (androidx.compose.foundation.interaction.p) interactionSource, (androidx.compose.runtime.o) composer, changed, defaults);
    }

    /** Stand-in for RadioButtonKt itself; renamed back by stubs/mapping.txt. */
    static final class R {
        static native void a(boolean selected, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.p modifier, boolean enabled, RadioButtonColors colors,
                androidx.compose.foundation.interaction.p interactionSource, androidx.compose.runtime.o composer, int changed, int defaults);
    }
}
