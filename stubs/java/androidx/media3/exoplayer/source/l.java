package androidx.media3.exoplayer.source;

/** Stand-in for androidx.media3.exoplayer.source.DefaultMediaSourceFactory (minified name); renamed back by stubs/mapping.txt. */
public final class l implements w {
    public l(androidx.media3.datasource.DataSource.Factory dataSourceFactory) {
    }

    public z c(androidx.media3.common.B mediaItem) {
        return null;
    }

    public int[] d() {
        return null;
    }
}
