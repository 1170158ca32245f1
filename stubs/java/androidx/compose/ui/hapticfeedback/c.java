package androidx.compose.ui.hapticfeedback;

/** Stand-in for PlatformHapticFeedback (minified name); renamed back by stubs/mapping.txt. */
public abstract class c implements a {
    public abstract void a(int type);
}
