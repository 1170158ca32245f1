package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;

/**
 * rememberComposableLambda as R8 left it (minified name d.c), with tracked = true folded in. A class
 * that stays at run time: it hands on to ComposableLambdaKt.
 */
public final class d {
    public static c c(int key, Object block, Composer composer) {
        return (c) (Object) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
