package androidx.compose.animation.core;

/** Stand-in for R8's StartOffset helper (offset type dropped); stays at run time and hands on through {@link Lib}. */
public final class ay {
    /** StartOffset(offsetMillis). */
    public static long a(int offsetMillis) { return Lib.startOffset(offsetMillis, 0, 2, null); }

    /** The library functions (mapped by name in stubs/mapping.txt, removed by the remap). */
    static final class Lib {
        static long startOffset(int offsetMillis, int offsetType, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) { return 0; }
    }
}
