package _COROUTINE;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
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
        return RememberSaveableKt.rememberSaveable(inputs, saver, null, init, composer, changed, defaults);
    }
}
