package kotlin.math;

/**
 * Stand-in for a class R8 merged from several places (minified name): a base class its merged
 * subclasses extend, and static helpers. It stays at run time; its statics hand on to the
 * libraries or hold the small checks R8 moved here.
 */
public class b {
    public b(int kind) {}

    /** The app's exception report: prints the stack trace. */
    public static void T(Throwable throwable) {
        throwable.printStackTrace();
    }

    /** Guava's MathPreconditions.checkNonNegative(role, x), arguments swapped by R8. */
    public static long r(long x, String role) {
        if (x < 0) throw new IllegalArgumentException(role + " (" + x + ") must be >= 0");
        return x;
    }

    /** SemanticsConfigurationKt.getOrNull */
    public static Object I(androidx.compose.ui.semantics.SemanticsConfiguration config,
            androidx.compose.ui.semantics.SemanticsPropertyKey key) {
        return androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(config, key);
    }

    /** MathKt.roundToInt */
    public static int V(float value) {
        return MathKt.roundToInt(value);
    }
}
