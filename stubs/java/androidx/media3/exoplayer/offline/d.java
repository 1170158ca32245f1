package androidx.media3.exoplayer.offline;

/** Stand-in for androidx.media3.exoplayer.offline.Download (minified name); renamed back by stubs/mapping.txt. */
public final class d {
    public int b;
}
