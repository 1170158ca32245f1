package androidx.compose.ui.text;

/** Stand-in for TextStyle (minified name); renamed back by stubs/mapping.txt. */
public final class bk {}
