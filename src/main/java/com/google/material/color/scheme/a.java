package com.google.material.color.scheme;

import com.google.android.material.color.utilities.SchemeTonalSpot;

/** Stand-in for the tonal-spot DynamicScheme R8 left under this minified name; it stays at run time and hands on to the color library. */
public final class a {
    public final SchemeTonalSpot scheme;

    public a(com.google.material.color.hct.b source, boolean isDark) {
        scheme = new SchemeTonalSpot(source.hct, isDark, 0.0);
    }

    /** The ARGB value of the role in this scheme. */
    public int a(com.google.material.color.dynamiccolor.b role) {
        return role.color().getArgb(scheme);
    }
}
