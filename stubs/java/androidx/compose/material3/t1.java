package androidx.compose.material3;

/** Stand-in for androidx.compose.material3.OutlinedTextFieldKt (minified name); renamed back by stubs/mapping.txt. */
public final class t1 {
    /** OutlinedTextField (TextFieldValue) */
    public static native void a(androidx.compose.ui.text.input.M value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.p modifier,
            boolean enabled, boolean readOnly, androidx.compose.ui.text.bk textStyle, kotlin.jvm.functions.Function2 label,
            kotlin.jvm.functions.Function2 placeholder, kotlin.jvm.functions.Function2 leadingIcon, kotlin.jvm.functions.Function2 trailingIcon,
            kotlin.jvm.functions.Function2 prefix, kotlin.jvm.functions.Function2 suffix, kotlin.jvm.functions.Function2 supportingText, boolean isError,
            androidx.compose.ui.text.input.Y visualTransformation, androidx.compose.foundation.text.cc keyboardOptions,
            androidx.compose.foundation.text.KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines,
            androidx.compose.foundation.interaction.p interactionSource, androidx.compose.ui.graphics.at shape, k4 colors,
            androidx.compose.runtime.o composer, int changed, int changed1, int changed2, int defaults);
}
