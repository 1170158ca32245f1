package androidx.compose.material3;

/** Stand-in for androidx.compose.material3.RadioButtonKt (minified name); renamed back by stubs/mapping.txt. */
public final class T1 {
    /** RadioButton */
    public static native void a(boolean selected, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.p modifier, boolean enabled,
            RadioButtonColors colors, androidx.compose.foundation.interaction.p interactionSource, androidx.compose.runtime.o composer, int changed, int defaults);
}
