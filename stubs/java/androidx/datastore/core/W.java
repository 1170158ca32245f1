package androidx.datastore.core;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Lambda class R8 merged under this name: the key or content-type function that a lazy list's or
 * grid's items(list, ...) builds from a per-item function. Every kind gives the function's value
 * for the item at the index.
 */
public final class W implements Function1<Object, Object> {
    private final Function1<Object, Object> function;
    private final List<?> items;

    @SuppressWarnings("unchecked")
    public W(Object function, int kind, List<?> items) {
        this.function = (Function1<Object, Object>) function;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return function.invoke(items.get((Integer) index));
    }
}
