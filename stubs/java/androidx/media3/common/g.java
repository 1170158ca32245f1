package androidx.media3.common;

/** Stand-in for androidx.media3.common.BasePlayer (minified name); renamed back by stubs/mapping.txt. */
public abstract class g {
    public final void seekTo(long positionMs) {
    }

    public final void seekTo(int mediaItemIndex, long positionMs) {
    }

    public final void clearMediaItems() {
    }
}
