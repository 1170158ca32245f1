package androidx.compose.animation;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.w0;

/**
 * Stand-in for R8's animateColorAsState (label and listener arguments dropped). It stays at run
 * time and hands on through {@link Lib}; the dropped arguments are left to their defaults.
 */
public final class cf {
    public static w0 a(long targetValue, AnimationSpec spec, androidx.compose.runtime.o composer, int changed, int defaults) {
        return Lib.animateColorAsState(targetValue, spec, null, null, composer, changed, defaults | 4 | 8);
    }

    /** The library functions (mapped by name in stubs/mapping.txt, removed by the remap). */
    static final class Lib {
        static w0 animateColorAsState(long targetValue, AnimationSpec spec, String label, kotlin.jvm.functions.Function1 finishedListener,
                androidx.compose.runtime.o composer, int changed, int defaults) { return null; }
    }
}
