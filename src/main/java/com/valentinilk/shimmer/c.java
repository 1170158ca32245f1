/*
 * Three separate instances of one class, each built by passing 0 to the base constructor.
 */
package com.valentinilk.shimmer;

public final class c extends kotlin.math.b {
    public static final c a = new c();
    public static final c b = new c();
    public static final c c = new c();

    public c() {
        super(0);
    }
}
