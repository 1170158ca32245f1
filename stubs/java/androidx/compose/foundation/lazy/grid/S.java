package androidx.compose.foundation.lazy.grid;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Stand-in for LazyGridScope (minified name); renamed back by stubs/mapping.txt. */
public interface S extends LazyGridScope {
    /** item (the $default form). */
    static void a(S scope, Object key, Function1 span, Object contentType, Function3 content, int mask, Object marker) {}
}
