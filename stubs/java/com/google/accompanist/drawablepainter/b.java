package com.google.accompanist.drawablepainter;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for DrawablePainter's drawable callback (DrawablePainter$callback$2$1, not public): it
 * schedules and unschedules on the main handler, as the library's own does. Only the copied lambda
 * of androidx.datastore.preferences.core.d (kind 7) builds it; the library keeps its own.
 */
public final class b implements Drawable.Callback {
    public b(c painter) {
    }

    @Override
    public void invalidateDrawable(Drawable drawable) {
    }

    @Override
    public void scheduleDrawable(Drawable drawable, Runnable what, long when) {
        new android.os.Handler(android.os.Looper.getMainLooper()).postAtTime(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable drawable, Runnable what) {
        new android.os.Handler(android.os.Looper.getMainLooper()).removeCallbacks(what);
    }
}
