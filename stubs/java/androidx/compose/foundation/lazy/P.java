package androidx.compose.foundation.lazy;

/** Stand-in for R8's rememberLazyListState() (defaults folded in); stays at run time and hands on through {@link Lib}. */
public final class P {
    public static I a(androidx.compose.runtime.o composer) { return Lib.rememberLazyListState(0, 0, composer, 0, 3); }

    /** The library functions (mapped by name in stubs/mapping.txt, removed by the remap). */
    static final class Lib {
        static I rememberLazyListState(int index, int offset, androidx.compose.runtime.o composer, int changed, int defaults) { return null; }
    }
}
