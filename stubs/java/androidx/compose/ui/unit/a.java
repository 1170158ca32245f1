package androidx.compose.ui.unit;

/** Stand-in for Constraints (minified name); renamed back by stubs/mapping.txt. */
public final class a {
    public static int h(long constraints) { return 0; }
    public static int i(long constraints) { return 0; }
    public static int j(long constraints) { return 0; }
}
