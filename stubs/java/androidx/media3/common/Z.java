package androidx.media3.common;

/** Stand-in for androidx.media3.common.Timeline (minified name); renamed back by stubs/mapping.txt. */
public abstract class Z {
    /** Stand-in for androidx.media3.common.Timeline.Window. */
    public static final class d {
        public androidx.media3.common.MediaItem mediaItem;
    }
}
