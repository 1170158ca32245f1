package androidx.compose.foundation.shape;

/**
 * Stand-in for R8's RoundedCornerShapeKt helpers (CircleShape made a field). It stays at run time
 * and hands on through {@link Lib}, whose members stubs/mapping.txt maps.
 */
public final class h {
    /** CircleShape. */
    public static final g a = (g) (Object) RoundedCornerShapeKt.getCircleShape();

    /** RoundedCornerShape(size). */
    public static g a(float size) { return Lib.roundedCornerShape(size); }

    /** The library functions (mapped by name in stubs/mapping.txt, removed by the remap). */
    static final class Lib {
        static g roundedCornerShape(float size) { return null; }
    }
}
