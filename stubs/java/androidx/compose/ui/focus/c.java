package androidx.compose.ui.focus;

/** Stand-in for FocusRequesterModifierKt (minified name); renamed back by stubs/mapping.txt. */
public final class c {
    public static androidx.compose.ui.p a(androidx.compose.ui.p modifier, FocusRequester focusRequester) { return null; }
}
