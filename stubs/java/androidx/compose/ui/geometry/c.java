package androidx.compose.ui.geometry;

/** Stand-in for Offset (minified name); renamed back by stubs/mapping.txt. */
public final class c {
    public static Offset.Companion Companion;
    public static c a(long value) { return null; }
    public static float e(long offset) { return 0; }
    public static float f(long offset) { return 0; }
    public static long h(long a, long b) { return 0; }
    public static long i(long a, long b) { return 0; }
    public long getA_4() { return 0; }
}
