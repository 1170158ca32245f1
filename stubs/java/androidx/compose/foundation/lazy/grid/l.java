package androidx.compose.foundation.lazy.grid;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** Stand-in for LazyGridIntervalContent (minified name); renamed back by stubs/mapping.txt. */
public abstract class l implements S {
    /**
     * Abstract here, whereas the library class implements item and items.
     */
    public abstract void f(Object key, Function1 span, Object contentType, Function3 content);
    public abstract void g(int count, Function1 key, Function2 span, Function1 contentType, Function4 itemContent);
}
