/*
 * Flow collector that writes each emitted string into the shared, static InnerTube.config,
 * overwriting both its query and its searchTerms.
 */
package com.gardavel.music;

import com.gardavel.innertube.InnerTube;
import com.gardavel.innertube.InnerTubeConfig;

public final class SearchTermCollector implements kotlinx.coroutines.flow.FlowCollector {
    public static final SearchTermCollector INSTANCE = new SearchTermCollector();

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        String term = (String) value;
        InnerTubeConfig innerTubeConfig = InnerTube.config;
        innerTubeConfig.query = term;
        // A null term sets query to null and searchTerms to an empty set rather than keeping the
        // old terms. A non-String value fails the cast above.
        innerTubeConfig.searchTerms = term == null ? kotlin.collections.SetsKt.emptySet() : _COROUTINE.b.O(term);
        return kotlin.Unit.INSTANCE;
    }
}
