package androidx.compose.ui.text.font;

/** Stand-in for FontWeight (minified name); renamed back by stubs/mapping.txt. FontWeight.Bold is read through its static accessor. */
public final class K {
    public static K l_2() { return null; }
}
