package kotlinx.coroutines.flow;

/**
 * Stand-in for a class R8 merged from the flow library's static helpers (minified name); each
 * member is renamed back to its real owner by stubs/mapping.txt.
 */
public final class aa {
    /** StateFlowKt.MutableStateFlow */
    public static MutableStateFlow c(Object value) { return null; }

    /** FlowKt.distinctUntilChanged */
    public static Flow l(Flow flow) { return null; }
}
