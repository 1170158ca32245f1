package kotlinx.coroutines.flow;

/**
 * Stand-in for a class R8 merged from the flow library's static helpers (minified name). It stays
 * at run time and hands each call on to the real function named at its member.
 */
public final class aa {
    /** StateFlowKt.MutableStateFlow */
    public static MutableStateFlow c(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    /** FlowKt.distinctUntilChanged */
    public static Flow l(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }
}
