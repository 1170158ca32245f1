package androidx.media3.common;

/** Stand-in for androidx.media3.common.PlaybackException (minified name); renamed back by stubs/mapping.txt. */
public class K extends Exception {
}
