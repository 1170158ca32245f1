package com.google.common.collect;

/** Stand-in for the empty ImmutableSet R8 kept under this minified name. It stays at run time. */
public final class aq {
    public static final java.util.Set o = ImmutableSet.of();
}
