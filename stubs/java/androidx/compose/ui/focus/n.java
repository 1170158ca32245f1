package androidx.compose.ui.focus;

/** Stand-in for androidx.compose.ui.focus.FocusOwner (minified name n); renamed back by stubs/mapping.txt. */
public interface n extends FocusOwner {
}
