package org.sqlite.core;

/**
 * Stand-in for a class R8 merged under this minified name (no served library has it), written from
 * its one caller, KuwoSourceAdapter.run, which the app never reaches.
 */
public class h {
    public static void d(h target, h other, long value) {}
}
