package kotlinx.coroutines.internal;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for a class R8 merged from the coroutines library's internal helpers (minified name). It
 * stays at run time and hands each call on to the real function named at its member.
 */
public final class a {
    /** ThreadContextKt.threadContextElements */
    public static Object l(CoroutineContext context) {
        return ThreadContextKt.threadContextElements(context);
    }
}
