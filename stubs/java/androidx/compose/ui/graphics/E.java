package androidx.compose.ui.graphics;

/** Stand-in for ColorKt (minified name); renamed back by stubs/mapping.txt. */
public final class E {
    public static long b(int color) { return 0; }
    public static long c(long color) { return 0; }
    public static int i(long color) { return 0; }
}
