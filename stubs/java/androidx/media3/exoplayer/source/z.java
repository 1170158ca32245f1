package androidx.media3.exoplayer.source;

/** Stand-in for androidx.media3.exoplayer.source.MediaSource (minified name); renamed back by stubs/mapping.txt. */
public interface z {
}
