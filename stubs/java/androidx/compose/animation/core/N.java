package androidx.compose.animation.core;

/** Stand-in for InfiniteRepeatableSpec (minified name); renamed back by stubs/mapping.txt. */
public final class N implements AnimationSpec {
    public N(DurationBasedAnimationSpec animation, ah repeatMode, long initialStartOffset, kotlin.jvm.internal.DefaultConstructorMarker marker) {}
    public VectorizedAnimationSpec vectorize(TwoWayConverter converter) { return null; }
}
