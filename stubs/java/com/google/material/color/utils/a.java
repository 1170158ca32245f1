package com.google.material.color.utils;

/** Stand-in for the color library's ColorUtils under this minified name (only yFromLstar is used); it stays at run time. */
public final class a {
    /** yFromLstar: the relative luminance Y (0..100) of an L* tone. */
    public static double e(double lstar) {
        double ft = (lstar + 16.0) / 116.0;
        double ft3 = ft * ft * ft;
        return 100.0 * (ft3 > 216.0 / 24389.0 ? ft3 : (116.0 * ft - 16.0) / (24389.0 / 27.0));
    }
}
