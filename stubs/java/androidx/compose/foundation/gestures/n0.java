package androidx.compose.foundation.gestures;

import androidx.compose.ui.input.pointer.c;
import androidx.compose.ui.input.pointer.o;
import kotlin.coroutines.Continuation;

/** Stand-in for R8's TapGestureDetectorKt helpers; stays at run time and hands on through {@link Lib}. */
public final class n0 {
    /** awaitFirstDown(pass = pass). */
    public static Object c(c scope, o pass, Continuation continuation, int mask) { return Lib.awaitFirstDown(scope, false, pass, continuation, mask, null); }
    /** waitForUpOrCancellation(pass). */
    public static Object e(c scope, o pass, Continuation continuation) { return Lib.waitForUpOrCancellation(scope, pass, continuation); }

    /** The library functions (mapped by name in stubs/mapping.txt, removed by the remap). */
    static final class Lib {
        static Object awaitFirstDown(c scope, boolean requireUnconsumed, o pass, Continuation continuation, int mask, Object marker) { return null; }
        static Object waitForUpOrCancellation(c scope, o pass, Continuation continuation) { return null; }
    }
}
