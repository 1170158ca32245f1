package kotlinx.coroutines.flow;

import kotlin.jvm.functions.Function1;

/** Stand-in for kotlinx.coroutines.flow.DistinctFlowImpl (minified name e); see stubs/mapping.txt. */
public class e {
    public Function1 g;
}
