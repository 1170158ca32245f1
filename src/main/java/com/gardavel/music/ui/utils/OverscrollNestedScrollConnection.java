/*
 * Feeds scroll deltas into a shared scroll state, but only while a predicate stored in the
 * holder's e field returns true. In that case it adds the value c.f reads from available to the
 * state's content offset and to its height offset. Whether or not it acts, it returns 0, so the
 * caller is told that nothing was consumed.
 */
package com.gardavel.music.ui.utils;

import androidx.compose.material3.X4;

public final class OverscrollNestedScrollConnection implements androidx.compose.ui.input.nestedscroll.a {
    /**
     * Holder whose e field is invoked as a Function0 returning Boolean and whose b field is cast
     * to the X4 scroll state.
     */
    public final androidx.core.provider.c state;

    public OverscrollNestedScrollConnection(androidx.core.provider.c state) {
        this.state = state;
    }

    @Override
    public long Q(long available, long velocity, int source) {
        androidx.core.provider.c state = this.state;
        if (((Boolean) ((kotlin.jvm.functions.Function0) state.e).invoke()).booleanValue()) {
            X4 scrollState = (X4) state.b;
            float pointerPosition = scrollState.getContentOffset() + androidx.compose.ui.geometry.c.f(available);
            scrollState.setContentOffset(pointerPosition);
            // When the height offset rests at 0 or at its limit, the delta is 0 and the velocity
            // value is positive, the content offset is reset to 0 instead of keeping the sum.
            if ((scrollState.getHeightOffset() == 0.0f || scrollState.getHeightOffset() == scrollState.getHeightOffsetLimit())
                    && androidx.compose.ui.geometry.c.f(available) == 0.0f && androidx.compose.ui.geometry.c.f(velocity) > 0.0f) {
                scrollState.setContentOffset(0.0f);
            }
            // Runs even after the reset above, so the height offset is always pushed by the same
            // delta.
            scrollState.b(scrollState.getHeightOffset() + androidx.compose.ui.geometry.c.f(available));
            return 0;
        }
        androidx.compose.ui.geometry.c.Companion.getClass();
        return 0;
    }
}
