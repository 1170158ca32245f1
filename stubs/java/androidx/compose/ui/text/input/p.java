package androidx.compose.ui.text.input;

/** Stand-in for R8's ImeAction value fields; stays at run time and reads the real Companion through {@link Lib}. */
public final class p {
    /** ImeAction.Search. */
    public static final int e = ((Lib) (Object) ImeAction.Companion).search();

    /** Stand-in for ImeAction.Companion (mapped in stubs/mapping.txt, removed by the remap). */
    abstract static class Lib {
        abstract int search();
    }
}
