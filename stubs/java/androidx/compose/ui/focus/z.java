package androidx.compose.ui.focus;

/** Stand-in for FocusRequester (minified name); renamed back by stubs/mapping.txt. */
public final class z {
    /** requestFocus() */
    public void b() {}
}
