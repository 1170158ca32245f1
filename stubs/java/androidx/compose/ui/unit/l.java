package androidx.compose.ui.unit;

/** Stand-in for IntSizeKt (minified name); renamed back by stubs/mapping.txt. */
public final class l {
    public static long b(long size) { return 0; }
}
