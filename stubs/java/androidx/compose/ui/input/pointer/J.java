package androidx.compose.ui.input.pointer;

/** Stand-in for PointerInputScope (minified name); renamed back by stubs/mapping.txt. */
public interface J extends PointerInputScope {}
