package com.google.gson.internal;

/** Stand-in for com.google.gson.internal.UnsafeAllocator (minified name); renamed back by stubs/mapping.txt. */
public abstract class s {
    public static s a;

    public abstract Object a(Class type) throws Exception;
}
