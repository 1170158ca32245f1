package androidx.compose.ui.text;

/** Stand-in for AnnotatedString (minified name); renamed back by stubs/mapping.txt. */
public final class d {
    public d(String text, java.util.List spanStyles, java.util.List paragraphStyles, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {}
    public String getA_4() { return null; }
}
