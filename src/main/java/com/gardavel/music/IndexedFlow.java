/*
 * Wraps another flow: on collect, it wraps the downstream collector in androidx.datastore.core.y
 * with an integer chosen from index, then collects the upstream into that wrapper. IndexedFlow
 * keeps no state beyond its two final fields, so every collect call starts its own collection of
 * upstream and nothing is shared between collectors. The result follows the coroutine calling
 * convention: the suspension marker is passed back unchanged, and any other completion is reported
 * as Unit.
 */
package com.gardavel.music;

public final class IndexedFlow implements kotlinx.coroutines.flow.Flow {
    /**
     * Selects the integer given to the wrapper. Any int is accepted: 0 through 22 each have their
     * own case, and every other value, negatives included, goes to the default.
     */
    public final int index;
    /**
     * Flow that collection is delegated to; collect dereferences it without a check, so it must be
     * non-null.
     */
    public final kotlinx.coroutines.flow.Flow upstream;

    /**
     * The flow comes first and the index second. Neither is validated, so an out-of-range n only
     * shows up later as the default branch in collect.
     */
    public IndexedFlow(kotlinx.coroutines.flow.Flow upstream, int n) {
        this.index = n;
        this.upstream = upstream;
    }

    /**
     * The continuation goes straight to upstream, which resumes it when its collection ends, and
     * any exception from upstream or the wrapper propagates unchanged. The 24 branches differ only
     * in the wrapper's integer.
     */
    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // The wrapping collector's id is index + 1 up to 17; from there on 18 is skipped.
        switch (this.index) {
            // Example: index 0 gives wrapper value 1, and index 16 gives 17.
            case 0:
                Object o = this.upstream.collect(new androidx.datastore.core.y(collector, 1), continuation);
                // An identity check against COROUTINE_SUSPENDED is the standard test; whatever
                // non-suspended value upstream returns is replaced by Unit, so callers never see
                // it. Every case below repeats this pattern.
                return o == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? o : kotlin.Unit.INSTANCE;
            case 1:
                Object o2 = this.upstream.collect(new androidx.datastore.core.y(collector, 2), continuation);
                return o2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? o2 : kotlin.Unit.INSTANCE;
            case 2:
                Object o3 = this.upstream.collect(new androidx.datastore.core.y(collector, 3), continuation);
                return o3 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? o3 : kotlin.Unit.INSTANCE;
            case 3:
                Object o4 = this.upstream.collect(new androidx.datastore.core.y(collector, 4), continuation);
                return o4 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? o4 : kotlin.Unit.INSTANCE;
            case 4:
                Object o5 = this.upstream.collect(new androidx.datastore.core.y(collector, 5), continuation);
                return o5 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? o5 : kotlin.Unit.INSTANCE;
            case 5:
                Object o6 = this.upstream.collect(new androidx.datastore.core.y(collector, 6), continuation);
                return o6 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? o6 : kotlin.Unit.INSTANCE;
            case 6:
                Object o7 = this.upstream.collect(new androidx.datastore.core.y(collector, 7), continuation);
                return o7 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? o7 : kotlin.Unit.INSTANCE;
            case 7:
                Object o8 = this.upstream.collect(new androidx.datastore.core.y(collector, 8), continuation);
                return o8 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? o8 : kotlin.Unit.INSTANCE;
            case 8:
                Object o9 = this.upstream.collect(new androidx.datastore.core.y(collector, 9), continuation);
                return o9 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? o9 : kotlin.Unit.INSTANCE;
            case 9:
                Object o10 = this.upstream.collect(new androidx.datastore.core.y(collector, 10), continuation);
                return o10 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? o10 : kotlin.Unit.INSTANCE;
            case 10:
                Object o11 = this.upstream.collect(new androidx.datastore.core.y(collector, 11), continuation);
                return o11 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? o11 : kotlin.Unit.INSTANCE;
            case 11:
                Object o12 = this.upstream.collect(new androidx.datastore.core.y(collector, 12), continuation);
                return o12 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? o12 : kotlin.Unit.INSTANCE;
            case 12:
                Object o13 = this.upstream.collect(new androidx.datastore.core.y(collector, 13), continuation);
                return o13 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? o13 : kotlin.Unit.INSTANCE;
            case 13:
                Object o14 = this.upstream.collect(new androidx.datastore.core.y(collector, 14), continuation);
                return o14 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? o14 : kotlin.Unit.INSTANCE;
            case 14:
                Object o15 = this.upstream.collect(new androidx.datastore.core.y(collector, 15), continuation);
                return o15 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? o15 : kotlin.Unit.INSTANCE;
            case 15:
                Object o16 = this.upstream.collect(new androidx.datastore.core.y(collector, 16), continuation);
                return o16 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? o16 : kotlin.Unit.INSTANCE;
            case 16:
                Object o17 = this.upstream.collect(new androidx.datastore.core.y(collector, 17), continuation);
                return o17 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? o17 : kotlin.Unit.INSTANCE;
            // The gap starts here: index 17 gets 19, not 18, and from this case on the wrapper
            // value is index + 2. For example, index 20 gives 22.
            case 17:
                Object o18 = this.upstream.collect(new androidx.datastore.core.y(collector, 19), continuation);
                return o18 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? o18 : kotlin.Unit.INSTANCE;
            case 18:
                Object o19 = this.upstream.collect(new androidx.datastore.core.y(collector, 20), continuation);
                return o19 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? o19 : kotlin.Unit.INSTANCE;
            case 19:
                Object o20 = this.upstream.collect(new androidx.datastore.core.y(collector, 21), continuation);
                return o20 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? o20 : kotlin.Unit.INSTANCE;
            case 20:
                Object o21 = this.upstream.collect(new androidx.datastore.core.y(collector, 22), continuation);
                return o21 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? o21 : kotlin.Unit.INSTANCE;
            case 21:
                Object o22 = this.upstream.collect(new androidx.datastore.core.y(collector, 23), continuation);
                return o22 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? o22 : kotlin.Unit.INSTANCE;
            case 22:
                Object o23 = this.upstream.collect(new androidx.datastore.core.y(collector, 24), continuation);
                return o23 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? o23 : kotlin.Unit.INSTANCE;
            // Covers index 23 and every value outside 0 to 22, including negatives and
            // Integer.MAX_VALUE. All of them share wrapper value 25, so index 23 and index -1
            // behave identically.
            default:
                Object o24 = this.upstream.collect(new androidx.datastore.core.y(collector, 25), continuation);
                return o24 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? o24 : kotlin.Unit.INSTANCE;
        }
    }
}
