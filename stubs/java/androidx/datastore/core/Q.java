package androidx.datastore.core;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;

/** Stand-in for androidx.datastore.core.DataStoreImpl (minified name); renamed back by stubs/mapping.txt. */
public final class Q {
    @SuppressWarnings("rawtypes")
    public Q(Storage storage, List initTasks, CorruptionHandler corruptionHandler, CoroutineScope scope) {
    }
}
