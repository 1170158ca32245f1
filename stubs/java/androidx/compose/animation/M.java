package androidx.compose.animation;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for R8's AnimatedContent (contentAlignment and contentKey arguments dropped). It stays
 * at run time and hands on through {@link Lib}; the dropped arguments take the library defaults
 * (Alignment.TopStart, and the default content key through the defaults mask).
 */
public final class M {
    public static void h(Object targetState, Modifier modifier, Function1 transitionSpec, String label, Object content,
            androidx.compose.runtime.o composer, int changed, int defaults) {
        Lib.animatedContent(targetState, (androidx.compose.ui.p) modifier, transitionSpec, Alignment.Companion.getTopStart(), label, null,
                (Function4) content, composer, changed, defaults | 32);
    }

    /** The library functions (mapped by name in stubs/mapping.txt, removed by the remap). */
    static final class Lib {
        static void animatedContent(Object targetState, androidx.compose.ui.p modifier, Function1 transitionSpec, Alignment contentAlignment, String label,
                Function1 contentKey, Function4 content, androidx.compose.runtime.o composer, int changed, int defaults) {}
    }
}
