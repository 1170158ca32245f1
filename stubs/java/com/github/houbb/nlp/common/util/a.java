package com.github.houbb.nlp.common.util;

/** A static field R8 left behind (minified name a.a); its caller reads it and drops the value. Stays at run time. */
public final class a {
    public static Object a;
}
