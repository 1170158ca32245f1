package androidx.compose.foundation.layout;

/**
 * Stand-in for R8's WindowInsets_androidKt helpers (Companion and changed arguments dropped). It
 * stays at run time and hands on through {@link Lib}, whose members stubs/mapping.txt maps.
 */
public final class cv {
    /** WindowInsets.systemBars. */
    public static ck b(androidx.compose.runtime.o composer) { return Lib.systemBars(WindowInsets.Companion, composer, 0); }

    /** The library functions (mapped by name in stubs/mapping.txt, removed by the remap). */
    static final class Lib {
        static ck systemBars(WindowInsets.Companion companion, androidx.compose.runtime.o c, int changed) { return null; }
    }
}
