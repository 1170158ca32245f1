package androidx.compose.animation.core;

/** Stand-in for TweenSpec (minified name); renamed back by stubs/mapping.txt. */
public final class ch implements DurationBasedAnimationSpec {
    public ch(int durationMillis, int delay, Easing easing) {}
    public VectorizedDurationBasedAnimationSpec vectorize(TwoWayConverter converter) { return null; }
}
