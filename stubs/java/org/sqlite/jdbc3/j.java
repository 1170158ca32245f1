package org.sqlite.jdbc3;

/**
 * Stand-in for a class R8 merged under this minified name (no served library has it), written from
 * its one caller, KuwoSourceAdapter.call, which the app never reaches.
 */
public class j {
    public static Object z(j target) { return null; }
}
