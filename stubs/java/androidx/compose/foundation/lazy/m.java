package androidx.compose.foundation.lazy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** Stand-in for LazyListScope (minified name); renamed back by stubs/mapping.txt. */
public interface m extends LazyListScope {
    /** item (the $default form). */
    static void g(m scope, Object key, Object contentType, Function3 content, int mask, Object marker) {}
    void h(int count, Function1 key, Function1 contentType, Function4 itemContent);
}
