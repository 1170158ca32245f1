package androidx.compose.material3;

import androidx.compose.runtime.Composer;

/**
 * Stand-in for androidx.compose.material3.TextFieldDefaults (minified name); `a` is its INSTANCE. R8
 * made colors() static and dropped its defaulted colour arguments, so the class stays at run time
 * and hands on to TextFieldDefaults.INSTANCE (through {@link R} for the mangled name).
 */
public final class q4 {
    public static q4 a = new q4();

    /**
     * colors-0hiis_0: the five colours given are the focused and unfocused container colours and the
     * focused, unfocused and disabled indicator colours; every other one is defaulted by the mask.
     */
    public static k4 d(long p0, long p1, long p2, long p3, long p4, long p5, Object selectionColors, long p7, long p8, long p9, long p10, long p11, long p12, long p13, long p14, long p15, long p16, long p17, long p18, Composer composer, int defaults) {
        return R.INSTANCE.d(0L, 0L, 0L, 0L, p3, p4, 0L, 0L, 0L, 0L, (androidx.compose.foundation.text.selection.TextSelectionColors) selectionColors, p7, p8, p9, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                (androidx.compose.runtime.o) composer, 0, 0, 0, 0, 0, defaults, 4095);
    }

    /** DecorationBox */
    public final void b(Object value, Object innerTextField, boolean enabled, boolean singleLine, Object visualTransformation, Object interactionSource,
            boolean isError, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix,
            Object supportingText, Object shape, Object colors, Object contentPadding, Object container, Composer composer, int changed,
            int changed1, int defaults) {
        TextFieldDefaults.INSTANCE.DecorationBox((String) value, (kotlin.jvm.functions.Function2) innerTextField, enabled, singleLine,
                (androidx.compose.ui.text.input.VisualTransformation) visualTransformation,
                (androidx.compose.foundation.interaction.InteractionSource) interactionSource, isError, (kotlin.jvm.functions.Function2) label,
                (kotlin.jvm.functions.Function2) placeholder, (kotlin.jvm.functions.Function2) leadingIcon,
                (kotlin.jvm.functions.Function2) trailingIcon, (kotlin.jvm.functions.Function2) prefix, (kotlin.jvm.functions.Function2) suffix,
                (kotlin.jvm.functions.Function2) supportingText, (androidx.compose.ui.graphics.Shape) shape, (TextFieldColors) colors,
                (androidx.compose.foundation.layout.PaddingValues) contentPadding, (kotlin.jvm.functions.Function2) container, composer,
                changed, changed1, defaults);
    }

    /** Stand-in for TextFieldDefaults itself (its mangled name); renamed back by stubs/mapping.txt. */
    static final class R {
        static R INSTANCE;

        native k4 d(long v0, long v1, long v2, long v3, long v4, long v5, long v6, long v7, long v8, long v9, androidx.compose.foundation.text.selection.TextSelectionColors v10, long v11, long v12, long v13, long v14, long v15, long v16, long v17, long v18, long v19, long v20, long v21, long v22, long v23, long v24, long v25, long v26, long v27, long v28, long v29, long v30, long v31, long v32, long v33, long v34, long v35, long v36, long v37, long v38, long v39, long v40, long v41, long v42,
                androidx.compose.runtime.o composer, int changed, int changed1, int changed2, int changed3, int changed4, int defaults, int defaults1);
    }
}
