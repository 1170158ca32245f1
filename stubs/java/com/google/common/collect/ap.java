package com.google.common.collect;

/** Stand-in for the empty ImmutableMap R8 kept under this minified name. It stays at run time. */
public final class ap {
    public static final java.util.Map l = ImmutableMap.of();
}
