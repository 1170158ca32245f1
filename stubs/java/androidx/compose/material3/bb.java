package androidx.compose.material3;

/** Stand-in for androidx.compose.material3.CheckboxKt (minified name); renamed back by stubs/mapping.txt. */
public final class bb {
    /** Checkbox */
    public static native void a(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, androidx.compose.ui.p modifier, boolean enabled,
            CheckboxColors colors, androidx.compose.foundation.interaction.p interactionSource, androidx.compose.runtime.o composer, int changed, int defaults);
}
