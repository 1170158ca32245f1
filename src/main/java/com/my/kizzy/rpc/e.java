/*
 * Holds a single string in final field a, set once by the constructor.
 */
package com.my.kizzy.rpc;

public final class e {
    public final String a;

    public e(String a) {
        this.a = a;
    }
}
