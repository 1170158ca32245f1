/*
 * Exposes a preference as Compose state: reads come from a delegate State, and writes persist the
 * new value under a DataStore key. setValue never touches the delegate; it builds a
 * SavePreferenceTask and hands its save call, with the scope, to G.y. A written value shows up in
 * getValue only once the delegate holds it.
 */
package com.gardavel.music.utils;

import android.content.Context;

import androidx.compose.runtime.az;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.G;

public final class DataStoreState<T> implements az<T> {
    public final androidx.compose.runtime.State delegate;
    public final CoroutineScope scope;
    public final Context context;
    public final androidx.datastore.preferences.core.Preferences.Key<T> dataStore;

    public DataStoreState(androidx.compose.runtime.State delegate, CoroutineScope scope, Context context, androidx.datastore.preferences.core.Preferences.Key<T> dataStore) {
        this.delegate = delegate;
        this.scope = scope;
        this.context = context;
        this.dataStore = dataStore;
    }

    @Override
    public final kotlin.jvm.functions.Function1 component2() {
        return value -> { setValue((T) value); return kotlin.Unit.INSTANCE; };
    }

    @Override
    public final T getValue() {
        return (T) this.delegate.getValue();
    }

    @Override
    public final T component1() {
        return (T) this.delegate.getValue();
    }

    @Override
    public final void setValue(T value) {
        SavePreferenceTask task = new SavePreferenceTask(this.context, (androidx.datastore.preferences.core.Preferences.Key) this.dataStore, value);
        G.y(this.scope, null, 0, (s, c) -> task.save((kotlin.coroutines.Continuation) c), 3);
    }
}
