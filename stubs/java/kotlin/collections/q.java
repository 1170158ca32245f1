package kotlin.collections;

import java.util.Set;

/** Stand-in for a class R8 merged from the set builders (minified name); it stays at run time and hands on to SetsKt. */
public final class q {
    /** setOf(elements) */
    public static Set au(Object... elements) {
        return SetsKt.setOf(elements);
    }
}
