package kotlin.reflect;

/**
 * Stand-in for a class R8 merged from several libraries' static helpers (minified name); each
 * member is renamed back to its real owner by stubs/mapping.txt.
 */
public final class x {
    /** androidx.room.util.CursorUtil.getColumnIndexOrThrow */
    public static int H(android.database.Cursor c, String name) { return 0; }

    /** dagger.internal.Preconditions.checkBuilderRequirement */
    public static <T> void s(T requirement, Class<T> clazz) {}

    /** androidx.compose.ui.util.MathHelpersKt.lerp */
    public static float R(float start, float stop, float fraction) { return 0f; }

    /** androidx.compose.material3.ButtonKt.TextButton */
    public static void i(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.ButtonColors colors,
            androidx.compose.material3.ButtonElevation elevation, androidx.compose.foundation.BorderStroke border,
            androidx.compose.foundation.layout.PaddingValues contentPadding,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {}

    /** androidx.compose.material3.ButtonKt.OutlinedButton */
    public static void b(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.ButtonColors colors,
            androidx.compose.material3.ButtonElevation elevation, androidx.compose.foundation.BorderStroke border,
            androidx.compose.foundation.layout.PaddingValues contentPadding,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {}
}
