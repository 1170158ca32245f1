/*
 * Function0 whose invoke returns Unit for every kind. NoOp0 and NoOp1 are two shared instances
 * that behave identically and differ only in their stored kind field.
 */
package com.gardavel.music.ui.screens.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
    public static final NoOpAction NoOp0 = new NoOpAction(0);
    public static final NoOpAction NoOp1 = new NoOpAction(1);
    public final int kind;

    public NoOpAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
