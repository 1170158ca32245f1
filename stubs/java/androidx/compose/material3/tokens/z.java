package androidx.compose.material3.tokens;

/**
 * Stand-in for androidx.compose.material3.tokens.FilledTextFieldTokens (minified name). The code reads
 * its private container shape as field c, so the class stays at run time and takes it from the getter.
 */
public final class z {
    public static ShapeKeyTokens c = FilledTextFieldTokens.INSTANCE.getContainerShape();
}
