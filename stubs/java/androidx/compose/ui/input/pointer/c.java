package androidx.compose.ui.input.pointer;

/** Stand-in for AwaitPointerEventScope (minified name); renamed back by stubs/mapping.txt. */
public interface c extends AwaitPointerEventScope {}
