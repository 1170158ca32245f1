/*
 * Stores a modifier, an alpha, a flags value and an index, and on each invocation forwards them
 * with the composer to com.github.houbb.heaven.util.io.a.h, returning Unit.
 */
package com.gardavel.music.ui.component.shimmer;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.p;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShimmerEffectLambda implements Function2 {

    public final p modifier;
    public final float alpha;
    public final int changedFlags;
    public final int index;

    public ShimmerEffectLambda(p modifier, float alpha, int changedFlags, int index) {
        this.modifier = modifier;
        this.alpha = alpha;
        this.changedFlags = changedFlags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The lowest bit is set on the stored flags before they go through _COROUTINE.b.ac; for
        // example, stored 6 becomes 7, and stored 7 stays 7.
        int changed = _COROUTINE.b.ac(this.changedFlags | 1);
        final p modifier = this.modifier;
        float alpha = this.alpha;
        final int index = this.index;
        com.github.houbb.heaven.util.io.a.h(modifier, alpha, composer, changed, index);
        return Unit.INSTANCE;
    }
}
