package androidx.compose.material3;

/**
 * Stand-in for androidx.compose.material3.ShapesKt (minified name). R8 dropped the `changed` argument
 * of ShapeKeyTokens.value, so the class stays at run time and hands on to the real getter.
 */
public final class z2 {
    public static androidx.compose.ui.graphics.at a(androidx.compose.material3.tokens.ShapeKeyTokens token, androidx.compose.runtime.Composer composer) {
        return (androidx.compose.ui.graphics.at) (Object) ShapesKt.getValue(token, composer, 0);
    }
}
