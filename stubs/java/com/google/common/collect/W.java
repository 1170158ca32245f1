package com.google.common.collect;

/**
 * Stand-in for a Guava class whose static int R8 read only to start its class initialisation
 * (minified name). It stays at run time; the value is unused.
 */
public final class W {
    public static int h;
}
