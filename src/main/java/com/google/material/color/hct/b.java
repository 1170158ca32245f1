package com.google.material.color.hct;

import com.google.android.material.color.utilities.Hct;

/** Stand-in for the Hct color R8 left under this minified name (a_4 is the hue, b the chroma, d the colour); it stays at run time and hands on to the color library. */
public final class b {
    public final Hct hct;
    public double a_4;
    public double b;
    public int d;

    public b(int argb) {
        hct = Hct.fromInt(argb);
        a_4 = hct.getHue();
        b = hct.getChroma();
        d = argb;
    }
}
