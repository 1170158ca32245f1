package androidx.compose.ui.text;

/** Stand-in for TextRange (minified name); renamed back by stubs/mapping.txt. */
public final class bj {
    public static int e(long range) { return 0; }
    public static int f(long range) { return 0; }
}
