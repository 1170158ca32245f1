package org.sqlite.core;

/**
 * Stand-in for a class R8 merged under this minified name (no served library has it), written from
 * its one caller, KuwoSourceAdapter.call, which the app never reaches.
 */
public class d {
    public static Object R(d target) { return null; }
}
