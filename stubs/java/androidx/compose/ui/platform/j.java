package androidx.compose.ui.platform;

/** Stand-in for AndroidClipboardManager (minified name); renamed back by stubs/mapping.txt. */
public abstract class j implements bo {
    public abstract void a(androidx.compose.ui.text.d text);
}
