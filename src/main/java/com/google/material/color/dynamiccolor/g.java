package com.google.material.color.dynamiccolor;

/**
 * Stand-in for the MaterialDynamicColors R8 left under this minified name (merged with other
 * classes, hence the kind). Each role it hands out is resolved by b from the color library.
 */
public final class g {
    public g(int kind) {}

    public b h() { return role("error"); }

    public b i() { return role("error_container"); }

    public b r() { return role("primary"); }

    public b s() { return role("primary_container"); }

    public b t() { return role("secondary"); }

    public b u() { return role("secondary_container"); }

    public b v() { return role("tertiary"); }

    public b w() { return role("tertiary_container"); }

    private static b role(String name) {
        return new b(name, null, null, false, null, null, null);
    }
}
