package com.google.gson.internal.reflect;

/**
 * Stand-in for gson's ReflectionHelper as R8 left it under this minified name (a is a field read
 * only to start its class initialisation). It stays at run time and hands on to ReflectionHelper.
 */
public final class c {
    public static Object a;

    /** constructorToString */
    public static String b(java.lang.reflect.Constructor constructor) {
        return ReflectionHelper.constructorToString(constructor);
    }
}
