package androidx.compose.ui.platform;

/** Stand-in for SoftwareKeyboardController (minified name); renamed back by stubs/mapping.txt. */
public interface M0 extends SoftwareKeyboardController {
    void hide();
}
