package androidx.compose.ui.input.pointer;

/** Stand-in for PointerInputChange (minified name); renamed back by stubs/mapping.txt. */
public final class B {}
