package androidx.compose.ui.unit;

/** Stand-in for Dp (minified name); renamed back by stubs/mapping.txt. */
public final class e {
    public static Dp.Companion Companion;
    public static e a(float value) { return null; }
    public float getF() { return 0; }
}
