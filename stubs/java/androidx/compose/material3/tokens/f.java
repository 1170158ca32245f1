package androidx.compose.material3.tokens;

/**
 * Stand-in for androidx.compose.material3.tokens.DialogTokens (minified name). The code reads its
 * private tokens as static fields, so the class stays at run time and takes them from the getters.
 */
public final class f {
    public static ShapeKeyTokens e_3 = DialogTokens.INSTANCE.getContainerShape();
    public static ColorSchemeKeyTokens f = DialogTokens.INSTANCE.getHeadlineColor();
    public static ColorSchemeKeyTokens j = DialogTokens.INSTANCE.getIconColor();
}
