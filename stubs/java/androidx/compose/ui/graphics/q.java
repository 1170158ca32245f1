package androidx.compose.ui.graphics;

/** Stand-in for R8's BlendMode value fields; stays at run time and reads the real Companion through {@link Lib}. */
public final class q {
    /** BlendMode.DstIn. */
    public static final int g = ((Lib) (Object) BlendMode.Companion).dstIn();

    /** Stand-in for BlendMode.Companion (mapped in stubs/mapping.txt, removed by the remap). */
    abstract static class Lib {
        abstract int dstIn();
    }
}
