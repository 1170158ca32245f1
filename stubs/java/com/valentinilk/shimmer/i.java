package com.valentinilk.shimmer;

/**
 * Stand-in for com.valentinilk.shimmer.ShimmerTheme (minified name); renamed back by
 * stubs/mapping.txt. The code reads its private fields b (blend mode), c (rotation), e_3 (colour
 * stops) and f (shimmer width) through these getters.
 */
public final class i {
    public i(androidx.compose.animation.core.AnimationSpec animationSpec, int blendMode, float rotation, java.util.List shaderColors,
            java.util.List shaderColorStops, float shimmerWidth, kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    public native int getB();
    public native float getC();
    public native java.util.List getE_3();
    public native float getF();
}
