package androidx.compose.ui.layout;

/** Stand-in for LayoutCoordinatesKt (minified name); renamed back by stubs/mapping.txt. */
public final class B {
    public static androidx.compose.ui.geometry.Rect b(LayoutCoordinates coordinates) { return null; }
}
