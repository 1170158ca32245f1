package com.google.common.collect;

/**
 * Stand-in for the copy of Guava's CollectPreconditions.checkNonnegative that R8 moved to this
 * minified name. It stays at run time.
 */
public final class u {
    public static int d(int value, String name) {
        if (value < 0) throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        return value;
    }
}
