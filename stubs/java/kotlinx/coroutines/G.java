package kotlinx.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the minified builders class (BuildersKt as R8 left it: launch with its defaults
 * mask and the start mode as an ordinal). It stays at run time and hands on to BuildersKt.
 */
public final class G {
    /** launch(scope, context, start, block) with the default mask: bit 1 context, bit 2 start. */
    public static Job y(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        CoroutineContext c = (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart s = (defaults & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, c, s, block);
    }

    /** withContext(context, block) */
    public static Object H(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
