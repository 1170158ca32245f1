package kotlinx.coroutines.flow.internal;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stand-in for UndispatchedContextCollector's emit reference (minified name; the real class is not
 * public). It stays at run time and emits each value to the downstream collector.
 */
public final class H implements Function2 {
    private final FlowCollector downstream;

    public H(FlowCollector downstream, Continuation continuation) {
        this.downstream = downstream;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return downstream.emit(value, (Continuation) continuation);
    }
}
