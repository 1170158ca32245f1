/*
 * A Function1 whose invoke runs native code. The constructor stores a name and an int, and loading
 * the class calls Protect.classesInit0(5).
 */
package com.gardavel.music;

import xf.manager.Protect;

public final class NativeInvoker implements kotlin.jvm.functions.Function1 {
    public final int arity;
    public final String name;

    static {
        Protect.classesInit0(5);
    }

    public NativeInvoker(String str, int i) {
        this.arity = i;
        this.name = str;
    }

    @Override
    public final native Object invoke(Object obj);
}
