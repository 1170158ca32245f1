/*
 * Adds a fixed index to a shared list or removes it, depending on a Boolean argument, and returns
 * Unit; both kinds behave the same.
 */
package com.gardavel.music.ui.screens;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleIndexAction implements Function1 {
    public final int kind;
    public final List indices;
    public final int index;

    public ToggleIndexAction(List list, int i, int i2) {
        this.kind = i2;
        this.indices = list;
        this.index = i;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                if (((Boolean)value).booleanValue()) {
                    // Adding does not check for duplicates, so two calls with true leave the index
                    // in the list twice.
                    this.indices.add(Integer.valueOf(this.index));
                } else {
                    // The boxed Integer selects List.remove(Object), which drops the first equal
                    // element rather than the one at that position: with indices [2, 5] and index
                    // 5, false leaves [2].
                    this.indices.remove(Integer.valueOf(this.index));
                }
                return Unit.INSTANCE;
            default:
                if (((Boolean)value).booleanValue()) {
                    this.indices.add(Integer.valueOf(this.index));
                } else {
                    this.indices.remove(Integer.valueOf(this.index));
                }
                return Unit.INSTANCE;
        }
    }
}
