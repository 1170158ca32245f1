package androidx.compose.ui.text.style;

/** Stand-in for TextAlign (minified name); renamed back by stubs/mapping.txt. TextAlign.Center is read through its static accessor. */
public final class h {
    public static h a(int value) { return null; }
    public static int d() { return 0; }
}
