package androidx.compose.ui.input.key;

/** Stand-in for R8's Key helpers (Key.Enter made a field); stays at run time and hands on through {@link Lib}. */
public final class a {
    /** Key.Enter. */
    public static final long i = ((Lib) (Object) Key.Companion).enter();

    /** Key equality. */
    public static boolean b(long a, long b) { return Lib.equals(a, b); }

    /** Stand-in for Key.Companion (mapped in stubs/mapping.txt, removed by the remap); its static member is Key's. */
    abstract static class Lib {
        abstract long enter();
        static boolean equals(long a, long b) { return false; }
    }
}
