package androidx.compose.animation.core;

/** Stand-in for R8's LinearEasing field (private in EasingKt); stays at run time and reads the real one. */
public final class H {
    public static final Easing d = EasingKt.getLinearEasing();
}
