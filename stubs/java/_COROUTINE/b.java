package _COROUTINE;

import android.content.Context;
import androidx.compose.material3.DynamicTonalPaletteKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextRangeKt;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * A class R8 merged from static helpers of several libraries (minified name b). It stays at run
 * time: each member hands on to the real function it was made from.
 */
public final class b {
    /** updateChangedFlags. */
    public static int ac(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** rememberSaveable(inputs, saver, init) with the key argument R8 dropped (always defaulted). */
    public static Object U(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed, int defaults) {
        return RememberSaveableKt.rememberSaveable(inputs, (Saver<Object, Object>) saver, null, (Function0<Object>) init, composer, changed, defaults);
    }

    /** The app's button placeholder (heaven io AppComposables.kt), through its compiled form. */
    public static void b(Modifier modifier, Composer composer, int changed) {
        com.gardavel.music.ui.screens.PlaylistScreenUi.ButtonPlaceholder(modifier, composer, changed);
    }

    /** dynamicTonalPalette(context), as the TonalPalette stand-in S4. */
    public static androidx.compose.material3.S4 C(Context context) {
        return (androidx.compose.material3.S4) (Object) DynamicTonalPaletteKt.dynamicTonalPalette(context);
    }

    /** listOf(element). */
    public static List O(Object element) {
        return Collections.singletonList(element);
    }

    /** TextRange(start, end). */
    public static long g(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }
}
