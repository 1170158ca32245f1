package androidx.compose.ui.text.style;

/**
 * Stand-in for R8's TextAlign helpers (private value made a field). It stays at run time and hands
 * on through {@link Lib}, whose members stubs/mapping.txt maps.
 */
public final class h {
    /** TextAlign.Center. */
    public static final int d = ((Lib) (Object) TextAlign.Companion).center();

    public static TextAlign a(int value) { return Lib.box(value); }

    /** Stand-in for TextAlign.Companion (mapped in stubs/mapping.txt, removed by the remap). */
    abstract static class Lib {
        abstract int center();
        static TextAlign box(int value) { return null; }
    }
}
