package androidx.compose.ui.input.key;

/** Stand-in for Key_androidKt (minified name); renamed back by stubs/mapping.txt. */
public final class e {
    public static long a(int keyCode) { return 0; }
}
