package androidx.compose.material3;

/** Stand-in for androidx.compose.material3.AppBarKt (minified name); renamed back by stubs/mapping.txt. */
public final class O {
    /** TopAppBar-GHTll3U */
    public static native void b(kotlin.jvm.functions.Function2 title, androidx.compose.ui.p modifier, kotlin.jvm.functions.Function2 navigationIcon,
            kotlin.jvm.functions.Function3 actions, float expandedHeight, androidx.compose.foundation.layout.WindowInsets windowInsets,
            TopAppBarColors colors, TopAppBarScrollBehavior scrollBehavior, androidx.compose.runtime.o composer, int changed, int defaults);
}
