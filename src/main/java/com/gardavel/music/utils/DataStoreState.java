package com.gardavel.music.utils;

import android.content.Context;

import androidx.compose.runtime.az;

import com.gardavel.music.CallbackDispatcher;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.G;

/**
 * Reads come from the delegate, but writes go to the DataStore.
 */
public final class DataStoreState implements az {
    public final az delegate;
    public final CoroutineScope scope;
    public final Context context;
    public final androidx.datastore.preferences.core.e dataStore;

    public DataStoreState(az delegate, CoroutineScope scope, Context context, androidx.datastore.preferences.core.e dataStore) {
        this.delegate = delegate;
        this.scope = scope;
        this.context = context;
        this.dataStore = dataStore;
    }

    @Override
    public final kotlin.jvm.functions.Function1 a() {
        return new CallbackDispatcher(this, 17);
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    /**
     * Reads the same delegate as getValue.
     */
    @Override
    public final Object h() {
        return this.delegate.getValue();
    }

    /**
     * Only launches SavePreferenceTask in scope and leaves the delegate untouched, so getValue
     * right after this still returns the old value.
     */
    @Override
    public final void setValue(Object value) {
        SavePreferenceTask task = new SavePreferenceTask(this.context, this.dataStore, value, null);
        G.y(this.scope, null, 0, task, 3);
    }
}
