package androidx.media3.common;

/** Stand-in for androidx.media3.common.MediaItem (minified name); renamed back by stubs/mapping.txt. */
public final class B {
}
