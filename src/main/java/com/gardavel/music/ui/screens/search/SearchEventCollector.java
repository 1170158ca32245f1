/*
 * FlowCollector that, for each emitted value, casts it to Number and then calls a() on the stored
 * listener if one was given. Both kind values behave the same, and emit returns Unit without
 * suspending.
 */
package com.gardavel.music.ui.screens.search;

import androidx.compose.ui.platform.M0;
import androidx.compose.ui.platform.cp;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SearchEventCollector implements FlowCollector {
    public final int kind;
    public final M0 listener;

    public SearchEventCollector(M0 listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final Object emit(Object value, Continuation frame) {
        switch (this.kind) {
            case 0: {
                ((Number) value).intValue();
                M0 listener = this.listener;
                // A null listener makes the emission a no-op.
                if (listener != null) {
                    ((cp) listener).a();
                }
                return Unit.INSTANCE;
            }
            default: {
                ((Number) value).intValue();
                M0 listener = this.listener;
                if (listener != null) {
                    ((cp) listener).a();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
