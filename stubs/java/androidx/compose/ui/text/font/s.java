package androidx.compose.ui.text.font;

/** Stand-in for Font (minified name); renamed back by stubs/mapping.txt. */
public interface s extends Font {}
