package androidx.compose.animation.core;

/** Stand-in for R8's Float vector converter field (private in VectorConvertersKt); stays at run time and reads the real one. */
public final class d0 {
    public static final TwoWayConverter a = VectorConvertersKt.getVectorConverter(kotlin.jvm.internal.FloatCompanionObject.INSTANCE);
}
