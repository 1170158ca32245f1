package androidx.compose.material3;

/**
 * Stand-in for androidx.compose.material3.RippleKt (minified name). R8 dropped the constant
 * arguments of ripple(bounded = false), so the class stays at run time and hands on to the real
 * function through {@link R}.
 */
public final class Y1 {
    /** ripple-H2RKhps$default(bounded = false) */
    public static androidx.compose.foundation.IndicationNodeFactory b(float radius, int defaults) {
        return R.b(false, radius, 0L, defaults, null);
    }

    /** Stand-in for RippleKt itself (its mangled name); renamed back by stubs/mapping.txt. */
    static final class R {
        static native androidx.compose.foundation.IndicationNodeFactory b(boolean bounded, float radius, long color, int defaults, Object marker);
    }
}
