package com.google.common.base;

import com.google.common.collect.ImmutableMap;

/**
 * Stand-in for ImmutableMap.Builder as R8 left it under this minified name (its sized
 * constructor is not public in Guava). It stays at run time and hands on to
 * ImmutableMap.builderWithExpectedSize.
 */
public final class i {
    private final ImmutableMap.Builder builder;

    public i(int expectedSize) {
        builder = ImmutableMap.builderWithExpectedSize(expectedSize);
    }

    /** put */
    public i d(Object key, Object value) {
        builder.put(key, value);
        return this;
    }

    /** build */
    public com.google.common.collect.U a() {
        return (com.google.common.collect.U) (Object) builder.build();
    }
}
