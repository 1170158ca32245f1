package androidx.compose.material3;

/**
 * Stand-in for androidx.compose.material3.TextKt (minified name). The code calls it with the real as
 * well as the minified types of its arguments, so this class stays at run time and hands on
 * through {@link R}, which stubs/mapping.txt renames back.
 */
public final class L4 {
    /** ProvideTextStyle */
    public static void a(Object value, Object content, Object composer, int changed) {
        R.a((androidx.compose.ui.text.bk) value, (kotlin.jvm.functions.Function2) content, (androidx.compose.runtime.o) composer, changed);
    }

    /** Text--4IGK_g (String) */
    public static void b(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily, long letterSpacing,
            Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onTextLayout, Object style, Object composer, int changed, int changed1, int defaults) {
        R.b(text, (androidx.compose.ui.p) modifier, color, fontSize, (androidx.compose.ui.text.font.FontStyle) fontStyle,
                (androidx.compose.ui.text.font.FontWeight) fontWeight, (androidx.compose.ui.text.font.FontFamily) fontFamily, letterSpacing,
                (androidx.compose.ui.text.style.TextDecoration) textDecoration, (androidx.compose.ui.text.style.TextAlign) textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, (kotlin.jvm.functions.Function1) onTextLayout, (androidx.compose.ui.text.bk) style,
                (androidx.compose.runtime.o) composer, changed, changed1, defaults);
    }

    /** Stand-in for TextKt itself; renamed back by stubs/mapping.txt. */
    static final class R {
        static native void a(androidx.compose.ui.text.bk value, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.o composer, int changed);
        static native void b(String text, androidx.compose.ui.p modifier, long color, long fontSize, androidx.compose.ui.text.font.FontStyle fontStyle,
                androidx.compose.ui.text.font.FontWeight fontWeight, androidx.compose.ui.text.font.FontFamily fontFamily, long letterSpacing,
                androidx.compose.ui.text.style.TextDecoration textDecoration, androidx.compose.ui.text.style.TextAlign textAlign, long lineHeight,
                int overflow, boolean softWrap, int maxLines, int minLines, kotlin.jvm.functions.Function1 onTextLayout,
                androidx.compose.ui.text.bk style, androidx.compose.runtime.o composer, int changed, int changed1, int defaults);
    }
}
