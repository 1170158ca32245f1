/*
 * Function0 whose invoke does nothing and returns Unit, and INSTANCE is the one shared copy.
 */
package com.gardavel.music.ui.screens.playlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitLambda implements Function0 {
    public static final UnitLambda INSTANCE = new UnitLambda();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
