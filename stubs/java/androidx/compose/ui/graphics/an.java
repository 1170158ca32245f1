package androidx.compose.ui.graphics;

/** Stand-in for R8's RectangleShape field (private in RectangleShapeKt); stays at run time and reads the real one. */
public final class an {
    public static final at a = (at) (Object) RectangleShapeKt.getRectangleShape();
}
