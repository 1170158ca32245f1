package androidx.compose.ui.text.style;

/** Stand-in for R8's TextOverflow value fields; stays at run time and reads the real Companion through {@link Lib}. */
public final class s {
    /** TextOverflow.Ellipsis. */
    public static final int c = ((Lib) (Object) TextOverflow.Companion).ellipsis();

    /** Stand-in for TextOverflow.Companion (mapped in stubs/mapping.txt, removed by the remap). */
    abstract static class Lib {
        abstract int ellipsis();
    }
}
