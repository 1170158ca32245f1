package androidx.datastore.core;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for DataMigrationInitializer's initializer lambda (its class is not public): runs the
 * migrations, handing on to DataMigrationInitializer.getInitializer.
 */
public final class d implements Function2<Object, Object, Object> {
    private final Function2<Object, Object, Object> initializer;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public d(List<?> migrations, Continuation<?> continuation) {
        initializer = (Function2) DataMigrationInitializer.Companion.getInitializer((List) migrations);
    }

    @Override
    public Object invoke(Object api, Object continuation) {
        return initializer.invoke(api, continuation);
    }
}
