package com.google.material.color.dynamiccolor;

/** Stand-in for the ContrastCurve R8 left under this minified name; the role's curve comes with its library color (see b). */
public final class a {
    public a(double low, double normal, double medium, double high) {}
}
