package com.google.material.color.dynamiccolor;

/** Stand-in for R8's merged lambda class of the color roles (see b, which resolves the role by name). */
public final class e {
    public e(int kind) {}
}
