/*
 * A ViewModel whose state flow starts at null, with a LoadSuggestionsCoroutine given this
 * ViewModel passed to G.y at construction.
 */
package com.gardavel.music.viewmodels;

public final class StateFlowViewModel extends androidx.lifecycle.ViewModel {
    public final kotlinx.coroutines.flow.MutableStateFlow state;

    public StateFlowViewModel() {
        super();
        kotlinx.coroutines.flow.MutableStateFlow stateFlow = kotlinx.coroutines.flow.aa.c(null);
        this.state = stateFlow;
        LoadSuggestionsCoroutine coroutine = new LoadSuggestionsCoroutine(this, null);
        kotlinx.coroutines.G.y(androidx.lifecycle.P.j(this), null, 0, coroutine, 3);
    }
}
