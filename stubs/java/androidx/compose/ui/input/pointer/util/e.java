package androidx.compose.ui.input.pointer.util;

/** Stand-in for VelocityTracker (minified name); renamed back by stubs/mapping.txt. */
public final class e {
    public e() {}
}
