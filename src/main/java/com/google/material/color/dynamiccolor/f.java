package com.google.material.color.dynamiccolor;

/** Stand-in for R8's merged lambda class of the color roles (see b, which resolves the role by name). */
public final class f {
    public f(int kind) {}

    public f(g colors) {}
}
