package androidx.compose.runtime.internal;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

/** Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (minified name c); renamed back by stubs/mapping.txt. */
public final class c implements Function2, Function3, Function4, Function5 {
    /**
     * The block is dropped and each invoke returns null, whereas Compose's runs the block.
     */
    public c(int key, boolean tracked, Object block) {
    }

    public Object invoke(Object p1, Object p2) {
        return null;
    }

    public Object invoke(Object p1, Object p2, Object p3) {
        return null;
    }

    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return null;
    }

    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return null;
    }
}
