/*
 * A ViewModel whose state flow starts at null, with a FlowLoader given this ViewModel passed to
 * G.y at construction.
 */
package com.gardavel.music.viewmodels;

public final class ObservableStateViewModel extends androidx.lifecycle.ViewModel {
    public final kotlinx.coroutines.flow.MutableStateFlow state;

    public ObservableStateViewModel() {
        super();
        kotlinx.coroutines.flow.MutableStateFlow flow = kotlinx.coroutines.flow.aa.c(null);
        this.state = flow;
        // The null second argument is the loader's Continuation, left empty at construction.
        FlowLoader loader = new FlowLoader(this, null);
        kotlinx.coroutines.G.y(androidx.lifecycle.P.j(this), null, 0, loader, 3);
    }
}
