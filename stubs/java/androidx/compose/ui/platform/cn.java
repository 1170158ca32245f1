package androidx.compose.ui.platform;

/** Stand-in for R8's composition locals of CompositionLocalsKt (private fields made public); stays at run time and reads the real ones. */
public final class cn {
    /** LocalDensity. */
    public static final androidx.compose.runtime.ProvidableCompositionLocal f = CompositionLocalsKt.getLocalDensity();
    /** LocalHapticFeedback. */
    public static final androidx.compose.runtime.ProvidableCompositionLocal j = CompositionLocalsKt.getLocalHapticFeedback();
}
