package androidx.compose.material3;

/** Stand-in for androidx.compose.material3.TextKt (minified name); renamed back by stubs/mapping.txt. */
public final class L4 {
    /** ProvideTextStyle */
    public static native void a(androidx.compose.ui.text.bk value, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.o composer, int changed);

    /** Text--4IGK_g (String) */
    public static native void b(String text, androidx.compose.ui.p modifier, long color, long fontSize, androidx.compose.ui.text.font.FontStyle fontStyle,
            androidx.compose.ui.text.font.K fontWeight, androidx.compose.ui.text.font.FontFamily fontFamily, long letterSpacing,
            androidx.compose.ui.text.style.TextDecoration textDecoration, androidx.compose.ui.text.style.h textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, kotlin.jvm.functions.Function1 onTextLayout, androidx.compose.ui.text.bk style,
            androidx.compose.runtime.o composer, int changed, int changed1, int defaults);
}
