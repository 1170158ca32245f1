package androidx.compose.ui.input.pointer;

/** Stand-in for PointerEventPass (minified name); renamed back by stubs/mapping.txt. */
public enum o { Initial }
