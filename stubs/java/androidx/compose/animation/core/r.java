package androidx.compose.animation.core;

/** Stand-in for AnimationVector1D (minified name); renamed back by stubs/mapping.txt. */
public final class r {
    public r(float value) {}
    public float getA() { return 0; }
}
