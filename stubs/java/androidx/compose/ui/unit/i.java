package androidx.compose.ui.unit;

/** Stand-in for IntOffset (minified name); renamed back by stubs/mapping.txt. */
public final class i {
    public static IntOffset.Companion Companion;
    public static i a(long value) { return null; }
}
