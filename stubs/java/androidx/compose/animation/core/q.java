/*
 * This stub ignores its constructor arguments and its getters return fixed null, zero or false,
 * unlike AnimationState, which keeps and returns them.
 */
package androidx.compose.animation.core;

/** Stand-in for AnimationState (minified name); renamed back by stubs/mapping.txt. */
public final class q {
    public q(TwoWayConverter converter, Object value, AnimationVector velocity, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {}
    public TwoWayConverter getF() { return null; }
    public AnimationVector getH() { return null; }
    public long getI() { return 0; }
    public long getJ() { return 0; }
    public boolean getK() { return false; }
}
