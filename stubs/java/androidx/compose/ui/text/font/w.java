package androidx.compose.ui.text.font;

/** Stand-in for FontListFontFamily (minified name); renamed back by stubs/mapping.txt. */
public final class w {
    public w(java.util.List fonts) {}
}
