package androidx.compose.material3;

/**
 * Stand-in for androidx.compose.material3.AppBarKt (minified name). The code calls it with the real as
 * well as the minified types of its arguments, so this class stays at run time and hands on
 * through {@link R}, which stubs/mapping.txt renames back.
 */
public final class O {
    /** TopAppBar-GHTll3U */
    public static void b(Object title, Object modifier, Object navigationIcon, Object actions, float expandedHeight, Object windowInsets, Object colors,
            Object scrollBehavior, Object composer, int changed, int defaults) {
        R.b((kotlin.jvm.functions.Function2) title, (androidx.compose.ui.p) modifier, (kotlin.jvm.functions.Function2) navigationIcon,
                (kotlin.jvm.functions.Function3) actions, expandedHeight, (androidx.compose.foundation.layout.ck) windowInsets,
                (TopAppBarColors) colors, (TopAppBarScrollBehavior) scrollBehavior, (androidx.compose.runtime.o) composer, changed, defaults);
    }

    /** Stand-in for AppBarKt itself; renamed back by stubs/mapping.txt. */
    static final class R {
        static native void b(kotlin.jvm.functions.Function2 title, androidx.compose.ui.p modifier, kotlin.jvm.functions.Function2 navigationIcon,
                kotlin.jvm.functions.Function3 actions, float expandedHeight, androidx.compose.foundation.layout.ck windowInsets,
                TopAppBarColors colors, TopAppBarScrollBehavior scrollBehavior, androidx.compose.runtime.o composer, int changed, int defaults);
    }
}
