package androidx.compose.ui.geometry;

/** Stand-in for Size (minified name); renamed back by stubs/mapping.txt. */
public final class g {
    public static float d(long size) { return 0; }
    public static float f(long size) { return 0; }
}
