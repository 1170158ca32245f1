package com.valentinilk.shimmer;

/**
 * Stand-in for a minified class where R8 merged small lambdas; kind 3, the only one the code makes,
 * is the composed modifier factory `{ shimmer() }`. It stays at run time.
 */
public final class h extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public h(int kind) {
        super(3);
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return ShimmerModifierKt.shimmer((androidx.compose.ui.Modifier) modifier, null, (androidx.compose.runtime.Composer) composer, 0, 1);
    }
}
