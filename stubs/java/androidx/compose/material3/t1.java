package androidx.compose.material3;

/**
 * Stand-in for androidx.compose.material3.OutlinedTextFieldKt (minified name). The code calls it with the real as
 * well as the minified types of its arguments, so this class stays at run time and hands on
 * through {@link R}, which stubs/mapping.txt renames back.
 */
public final class t1 {
    /** OutlinedTextField (TextFieldValue) */
    public static void a(Object value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly, Object textStyle, Object label,
            Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix, Object supportingText, boolean isError,
            Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, Object shape, Object colors, Object composer, int changed, int changed1, int changed2, int defaults) {
        R.a((androidx.compose.ui.text.input.M) value, (kotlin.jvm.functions.Function1) onValueChange, (androidx.compose.ui.p) modifier, enabled,
                readOnly, (androidx.compose.ui.text.bk) textStyle, (kotlin.jvm.functions.Function2) label,
                (kotlin.jvm.functions.Function2) placeholder, (kotlin.jvm.functions.Function2) leadingIcon,
                (kotlin.jvm.functions.Function2) trailingIcon, (kotlin.jvm.functions.Function2) prefix, (kotlin.jvm.functions.Function2) suffix,
                (kotlin.jvm.functions.Function2) supportingText, isError, (androidx.compose.ui.text.input.VisualTransformation) visualTransformation,
                (androidx.compose.foundation.text.cc) keyboardOptions, (androidx.compose.foundation.text.KeyboardActions) keyboardActions,
                singleLine, maxLines, minLines, (androidx.compose.foundation.interaction.p) interactionSource,
                (androidx.compose.ui.graphics.at) shape, (k4) colors, (androidx.compose.runtime.o) composer, changed, changed1, changed2, defaults);
    }

    /** Stand-in for OutlinedTextFieldKt itself; renamed back by stubs/mapping.txt. */
    static final class R {
        static native void a(androidx.compose.ui.text.input.M value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.p modifier,
                boolean enabled, boolean readOnly, androidx.compose.ui.text.bk textStyle, kotlin.jvm.functions.Function2 label,
                kotlin.jvm.functions.Function2 placeholder, kotlin.jvm.functions.Function2 leadingIcon, kotlin.jvm.functions.Function2 trailingIcon,
                kotlin.jvm.functions.Function2 prefix, kotlin.jvm.functions.Function2 suffix, kotlin.jvm.functions.Function2 supportingText,
                boolean isError, androidx.compose.ui.text.input.VisualTransformation visualTransformation,
                androidx.compose.foundation.text.cc keyboardOptions, androidx.compose.foundation.text.KeyboardActions keyboardActions,
                boolean singleLine, int maxLines, int minLines, androidx.compose.foundation.interaction.p interactionSource,
                androidx.compose.ui.graphics.at shape, k4 colors, androidx.compose.runtime.o composer, int changed, int changed1, int changed2,
                int defaults);
    }
}
