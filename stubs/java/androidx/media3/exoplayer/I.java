package androidx.media3.exoplayer;

/** Stand-in for androidx.media3.exoplayer.ExoPlayer (minified name, R8 merged it with its only implementation); renamed back by stubs/mapping.txt. */
public interface I {
    void q(boolean playWhenReady);

    void E(boolean shuffleModeEnabled);

    boolean getShuffleModeEnabled();

    long bh();

    long aq();

    void stop();
}
