package androidx.compose.runtime;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The body of snapshotFlow(block), a suspend lambda (minified name o0). A class that stays at run
 * time: it collects SnapshotStateKt.snapshotFlow(block) into the collector it is given.
 */
public final class o0 implements Function2 {
    private final Function0 block;

    public o0(Function0 block, Continuation completion) {
        this.block = block;
    }

    public Object invoke(Object collector, Object continuation) {
        return SnapshotStateKt.snapshotFlow(block).collect((FlowCollector) collector, (Continuation) continuation);
    }
}
