package androidx.compose.foundation.layout;

/**
 * Stand-in for R8's WindowInsetsSides values (private fields made public). It stays at run time
 * and reads them from the real Companion through {@link Lib}, mapped in stubs/mapping.txt.
 */
public final class cu {
    /** WindowInsetsSides.Top. */
    public static final int h = ((Lib) (Object) WindowInsetsSides.Companion).top();
    /** WindowInsetsSides.Horizontal. */
    public static final int l_2 = ((Lib) (Object) WindowInsetsSides.Companion).horizontal();

    /** Stand-in for WindowInsetsSides.Companion (mapped in stubs/mapping.txt, removed by the remap). */
    abstract static class Lib {
        abstract int top();
        abstract int horizontal();
    }
}
