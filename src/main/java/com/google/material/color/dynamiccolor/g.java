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

    /** File.toOkioPath (R8 put this helper here). */
    public static okio.F k(java.io.File file) {
        return (okio.F) (Object) okio.Path.get(file);
    }

    /** keepPath of okio's ResourceFileSystem: class files are left out (R8 put this helper here). */
    public static boolean d(okio.F path) {
        return !((okio.Path) (Object) path).name().toLowerCase(java.util.Locale.ROOT).endsWith(".class");
    }
}
