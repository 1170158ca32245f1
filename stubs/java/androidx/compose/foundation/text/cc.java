package androidx.compose.foundation.text;

/** Stand-in for KeyboardOptions (minified name); renamed back by stubs/mapping.txt. */
public final class cc {
    public cc(int capitalization, Boolean autoCorrectEnabled, int keyboardType, int imeAction, androidx.compose.ui.text.input.PlatformImeOptions platformImeOptions,
            Boolean showKeyboardOnFocus, androidx.compose.ui.text.intl.LocaleList hintLocales, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {}
}
