package androidx.compose.ui.input.key;

/** Stand-in for the compose KeyEvent (minified name); renamed back by stubs/mapping.txt. */
public final class b {
    public android.view.KeyEvent getA() { return null; }
}
