package androidx.compose.foundation.layout;

import androidx.compose.runtime.o;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.p;

/**
 * Stand-in for R8's merged layout helpers (PaddingKt, SpacerKt, WindowInsetsKt, AspectRatioKt). It
 * stays at run time and hands on through {@link Lib}, whose members stubs/mapping.txt maps.
 */
public final class j {
    /** PaddingValues(horizontal, vertical) with defaults by mask. */
    public static bo c(float horizontal, float vertical, int mask) { return Lib.paddingValues(horizontal, vertical, mask, null); }
    /** PaddingValues(start, top, end, bottom). */
    public static bo d(float start, float top, float end, float bottom) { return Lib.paddingValues(start, top, end, bottom); }
    /** Spacer(modifier). */
    public static void f(o composer, Modifier modifier) { Lib.spacer((p) modifier, composer, 0); }
    /** WindowInsets.asPaddingValues(). */
    public static bo h(ck insets, o composer) { return Lib.asPaddingValues(insets, composer, 0); }
    /** Modifier.aspectRatio(ratio). */
    public static p i(Modifier modifier, float ratio) { return Lib.aspectRatio((p) modifier, ratio, false); }
    /** WindowInsets.only(sides). */
    public static ck p(ck insets, int sides) { return Lib.only(insets, sides); }
    /** Modifier.padding(paddingValues). */
    public static p q(Modifier modifier, bo padding) { return Lib.padding((p) modifier, padding); }
    /** Modifier.padding(all). */
    public static p r(Modifier modifier, float all) { return Lib.padding((p) modifier, all); }
    /** Modifier.padding(horizontal, vertical). */
    public static p s(Modifier modifier, float horizontal, float vertical) { return Lib.padding((p) modifier, horizontal, vertical); }
    /** Modifier.padding(horizontal, vertical) with defaults by mask. */
    public static p t(Modifier modifier, float horizontal, float vertical, int mask) { return Lib.padding((p) modifier, horizontal, vertical, mask, null); }
    /** Modifier.padding(start, top, end, bottom) with defaults by mask. */
    public static p u(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Lib.padding((p) modifier, start, top, end, bottom, mask, null);
    }

    /** The library functions (mapped by name in stubs/mapping.txt, removed by the remap). */
    static final class Lib {
        static bo paddingValues(float h, float v, int mask, Object o) { return null; }
        static bo paddingValues(float s, float t, float e, float b) { return null; }
        static void spacer(p m, o c, int changed) {}
        static bo asPaddingValues(ck insets, o c, int changed) { return null; }
        static p aspectRatio(p m, float ratio, boolean matchHeightFirst) { return null; }
        static ck only(ck insets, int sides) { return null; }
        static p padding(p m, bo padding) { return null; }
        static p padding(p m, float all) { return null; }
        static p padding(p m, float h, float v) { return null; }
        static p padding(p m, float h, float v, int mask, Object o) { return null; }
        static p padding(p m, float s, float t, float e, float b, int mask, Object o) { return null; }
    }
}
