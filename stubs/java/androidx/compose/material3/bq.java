package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

/**
 * Stand-in for androidx.compose.material3.ColorSchemeKt (minified name). R8 dropped arguments from
 * these calls (the `changed` flags, and the four error colours that are always defaulted), so the
 * class stays at run time and hands on to the real functions through {@link R}.
 */
public final class bq {
    /** contentColorFor-ek8zF_U */
    public static long b(long backgroundColor, Composer composer) {
        return R.b(backgroundColor, (androidx.compose.runtime.o) composer, 0);
    }

    /** ColorSchemeKeyTokens.value (getValue) */
    public static long e(ColorSchemeKeyTokens token, Composer composer) {
        return ColorSchemeKt.getValue(token, composer, 0);
    }

    /** darkColorScheme-C-Xl9yA$default; the error colours stay defaulted by the mask. */
    public static bm c(long p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8, long p9, long p10, long p11, long p12, long p13, long p14, long p15, long p16, long p17, long p18, long p19, long p20, long p21, long p22, long p23, long p24, long p25, long p26, long p27, long p28, long p29, long p30, long p31, int defaults) {
        return R.c(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, 0L, 0L, 0L, 0L, p22, p23, p24, p25, p26, p27, p28, p29, p30, p31, defaults, 0, null);
    }

    /** lightColorScheme-C-Xl9yA$default; the error colours stay defaulted by the mask. */
    public static bm f(long p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8, long p9, long p10, long p11, long p12, long p13, long p14, long p15, long p16, long p17, long p18, long p19, long p20, long p21, long p22, long p23, long p24, long p25, long p26, long p27, long p28, long p29, long p30, long p31, int defaults, int defaults1) {
        return R.f(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, 0L, 0L, 0L, 0L, p22, p23, p24, p25, p26, p27, p28, p29, p30, p31, defaults, defaults1, null);
    }

    /** Stand-in for ColorSchemeKt itself (its mangled names); renamed back by stubs/mapping.txt. */
    static final class R {
        static native long b(long backgroundColor, androidx.compose.runtime.o composer, int changed);
        static native bm c(long p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8, long p9, long p10, long p11, long p12, long p13, long p14, long p15, long p16, long p17, long p18, long p19, long p20, long p21, long p22, long p23, long p24, long p25, long p26, long p27, long p28, long p29, long p30, long p31, long p32, long p33, long p34, long p35, int defaults, int defaults1, Object marker);
        static native bm f(long p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8, long p9, long p10, long p11, long p12, long p13, long p14, long p15, long p16, long p17, long p18, long p19, long p20, long p21, long p22, long p23, long p24, long p25, long p26, long p27, long p28, long p29, long p30, long p31, long p32, long p33, long p34, long p35, int defaults, int defaults1, Object marker);
    }
}
