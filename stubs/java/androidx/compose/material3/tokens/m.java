package androidx.compose.material3.tokens;

/**
 * Stand-in for androidx.compose.material3.tokens.FilledCardTokens (minified name). The code reads its
 * private container shape as field d, so the class stays at run time and takes it from the getter.
 */
public final class m {
    public static ShapeKeyTokens d = FilledCardTokens.INSTANCE.getContainerShape();
}
