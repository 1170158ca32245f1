package com.google.material.color.utils;

/** Stand-in for the color library's ColorUtils under this minified name; it stays at run time and hands on to it. */
public final class a {
    /** yFromLstar */
    public static double e(double lstar) {
        return com.google.android.material.color.utilities.ColorUtils.yFromLstar(lstar);
    }
}
