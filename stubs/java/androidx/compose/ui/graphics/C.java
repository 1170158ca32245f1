package androidx.compose.ui.graphics;

/**
 * Stand-in for Color (minified name); renamed back by stubs/mapping.txt. The named colours are
 * read through Color's static accessors and copy(alpha) through its $default form.
 */
public final class C {
    public static Color.Companion Companion;

    public static C a(long value) { return null; }
    /** Color.Black. */
    public static long b() { return 0; }
    /** Color.White. */
    public static long c() { return 0; }
    public static long c(long color, float alpha, float red, float green, float blue, int mask, Object marker) { return 0; }
    public static boolean d(long a, long b) { return false; }
    /** Color.Transparent. */
    public static long f() { return 0; }
    /** Color.Unspecified. */
    public static long g() { return 0; }
    public long getA_4() { return 0; }
}
