package androidx.datastore.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * Stand-in for androidx.datastore.core.DataStore (minified name); renamed back by
 * stubs/mapping.txt. The default methods only let the compiler see the real interface's members;
 * they go away with the stand-in, and b/f of the implementing classes become getData/updateData.
 */
public interface h extends DataStore<Object> {
    Flow<Object> b();

    Object f(Function2<Object, Object, Object> transform, Continuation<Object> continuation);

    @Override
    default Flow<Object> getData() {
        return b();
    }

    @Override
    @SuppressWarnings("unchecked")
    default Object updateData(Function2<? super Object, ? super Continuation<? super Object>, ?> transform, Continuation<? super Object> continuation) {
        return f((Function2<Object, Object, Object>) (Function2<?, ?, ?>) transform, (Continuation<Object>) continuation);
    }
}
