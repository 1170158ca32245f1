package kotlin.math;

/**
 * Stand-in for a class R8 merged from several places (minified name): a base class its merged
 * subclasses extend, and static helpers. It stays at run time; its statics hand on to the
 * libraries or hold the small checks R8 moved here.
 */
public class b {
    public b(int kind) {}

    /**
     * NavHostKt.NavHost(navController, startDestination, modifier, contentAlignment, route, transitions, builder); R8 dropped
     * the null route. The form without sizeTransform is hidden, so this calls the full one with none, keeping only the force bit.
     */
    @SuppressWarnings("unchecked")
    public static void h(androidx.navigation.NavController navController, String startDestination, androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.Alignment contentAlignment, kotlin.jvm.functions.Function1 enterTransition, kotlin.jvm.functions.Function1 exitTransition,
            kotlin.jvm.functions.Function1 popEnterTransition, kotlin.jvm.functions.Function1 popExitTransition, kotlin.jvm.functions.Function1 builder,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.navigation.compose.NavHostKt.NavHost((androidx.navigation.NavHostController) navController, startDestination, modifier,
                contentAlignment, null, enterTransition, exitTransition, popEnterTransition, popExitTransition, null, builder, composer, changed & 1, 0, 0);
    }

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
