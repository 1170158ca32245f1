package com.valentinilk.shimmer;

/**
 * The default-value factory of the shimmer theme's composition local (k.b), under the name R8 gave
 * that lambda: it answers the default theme k.a.
 */
public final class j implements kotlin.jvm.functions.Function0<i> {
    public static final j f = new j();

    @Override
    public i invoke() {
        return k.a;
    }
}
