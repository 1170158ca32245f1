package androidx.media3.exoplayer.source;

/** Stand-in for androidx.media3.exoplayer.source.MediaSource.Factory (minified name); renamed back by stubs/mapping.txt. */
public interface w {
    z c(androidx.media3.common.B mediaItem);

    int[] d();
}
