package com.gardavel.music.ui.utils;

import androidx.compose.material3.X4;

/**
 * Only acts when the Function0 in state.e returns true; otherwise it changes nothing.
 */
public final class OverscrollNestedScrollConnection implements androidx.compose.ui.input.nestedscroll.a {
    public final androidx.core.provider.c state;

    public OverscrollNestedScrollConnection(androidx.core.provider.c state) {
        this.state = state;
    }

    @Override
    public long Q(long available, long velocity, int source) {
        androidx.core.provider.c state = this.state;
        if (((Boolean) ((kotlin.jvm.functions.Function0) state.e).invoke()).booleanValue()) {
            X4 scrollState = (X4) state.b;
            float pointerPosition = scrollState.b_5.m() + androidx.compose.ui.geometry.c.f(available);
            scrollState.b_5.n(pointerPosition);
            // Clears b_5 only when c is 0 or equals a_4, the available component is zero and the
            // velocity component is positive.
            if ((scrollState.c.m() == 0.0f || scrollState.c.m() == scrollState.a_4.m())
                    && androidx.compose.ui.geometry.c.f(available) == 0.0f && androidx.compose.ui.geometry.c.f(velocity) > 0.0f) {
                scrollState.b_5.n(0.0f);
            }
            // Runs after the reset check, so that check saw the old c.
            scrollState.b(scrollState.c.m() + androidx.compose.ui.geometry.c.f(available));
            return 0;
        }
        androidx.compose.ui.geometry.c.Companion.getClass();
        return 0;
    }
}
