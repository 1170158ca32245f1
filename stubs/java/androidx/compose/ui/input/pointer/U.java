package androidx.compose.ui.input.pointer;

/**
 * Stand-in for R8's SuspendingPointerInputFilterKt. It stays at run time and hands on through
 * {@link Lib}, whose member stubs/mapping.txt maps.
 */
public final class U {
    /**
     * The private EmptyPointerEvent of SuspendingPointerInputFilterKt; the code reads it only where
     * R8 inlined pointerInput, to keep that class's initialisation, and never uses the value.
     */
    public static final Object a = null;

    /** Modifier.pointerInput(key, block). */
    public static androidx.compose.ui.p a(androidx.compose.ui.Modifier modifier, Object key, kotlin.jvm.functions.Function2 block) {
        return Lib.pointerInput((androidx.compose.ui.p) modifier, key, block);
    }

    /** The library functions (mapped by name in stubs/mapping.txt, removed by the remap). */
    static final class Lib {
        static androidx.compose.ui.p pointerInput(androidx.compose.ui.p m, Object key, kotlin.jvm.functions.Function2 block) { return null; }
    }
}
