package androidx.compose.ui.hapticfeedback;

/** Stand-in for R8's HapticFeedbackType.Companion (its getter made static); stays at run time and reads the real Companion. */
public final class b {
    public static final HapticFeedbackType.Companion Companion = HapticFeedbackType.Companion;

    public static final class a {
        /** HapticFeedbackType.LongPress. */
        public static int a() { return ((Lib) (Object) Companion).longPress(); }
    }

    /** Stand-in for HapticFeedbackType.Companion (mapped in stubs/mapping.txt, removed by the remap). */
    abstract static class Lib {
        abstract int longPress();
    }
}
