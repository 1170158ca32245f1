package androidx.compose.ui.platform;

/** Stand-in for DelegatingSoftwareKeyboardController (minified name); renamed back by stubs/mapping.txt. */
public abstract class cp implements M0 {
    public abstract void a();
}
