package androidx.compose.animation.core;

/** Stand-in for Animatable (minified name); renamed back by stubs/mapping.txt. */
public final class e {
    /** animateTo (the $default form). */
    public static Object b(e animatable, Object target, AnimationSpec spec, Object initialVelocity, kotlin.jvm.functions.Function1 block,
            kotlin.coroutines.Continuation continuation, int mask, Object marker) { return null; }
    public Object getH() { return null; }
    public Object getG_3() { return null; }
    /** snapTo */
    public Object e(Object targetValue, kotlin.coroutines.Continuation continuation) { return null; }
}
