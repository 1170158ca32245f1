package androidx.compose.material3;

/** Stand-in for androidx.compose.material3.IconButtonKt (minified name); renamed back by stubs/mapping.txt. */
public final class f0 {
    /** IconButton */
    public static native void a(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.p modifier, boolean enabled, IconButtonColors colors,
            androidx.compose.foundation.interaction.p interactionSource, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.o composer,
            int changed, int defaults);
}
