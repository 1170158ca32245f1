package androidx.compose.animation.core;

/** Stand-in for R8's AnimationSpecKt helpers (arguments reordered); stays at run time and hands on through {@link Lib}. */
public final class p {
    /** infiniteRepeatable(animation, repeatMode, initialStartOffset). */
    public static N a(int mask, ch animation, ah repeatMode, long initialStartOffset) { return Lib.infiniteRepeatable(animation, repeatMode, initialStartOffset, mask, null); }
    /** tween(durationMillis, delayMillis, easing). */
    public static ch c(int durationMillis, int delayMillis, Easing easing, int mask) { return Lib.tween(durationMillis, delayMillis, easing, mask, null); }

    /** The library functions (mapped by name in stubs/mapping.txt, removed by the remap). */
    static final class Lib {
        static N infiniteRepeatable(DurationBasedAnimationSpec animation, ah repeatMode, long initialStartOffset, int mask, Object marker) { return null; }
        static ch tween(int durationMillis, int delayMillis, Easing easing, int mask, Object marker) { return null; }
    }
}
