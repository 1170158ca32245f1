package kotlinx.coroutines.flow.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a class R8 merged from the flow library's internal helpers (minified name). It
 * stays at run time and hands each member on to the real one named at it.
 */
public final class c {
    /** NullSurrogateKt.NULL */
    public static final Object b = NullSurrogateKt.NULL;

    /** ChannelFlowKt.withContextUndispatched */
    public static Object b(CoroutineContext context, Object value, Object countOrElement, Function2 block, Continuation continuation) {
        return ChannelFlowKt.withContextUndispatched(context, value, countOrElement, block, continuation);
    }
}
