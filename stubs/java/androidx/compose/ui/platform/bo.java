package androidx.compose.ui.platform;

/** Stand-in for ClipboardManager (minified name); renamed back by stubs/mapping.txt. */
public interface bo extends ClipboardManager {}
