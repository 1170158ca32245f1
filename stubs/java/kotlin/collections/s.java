package kotlin.collections;

import java.util.List;

/** Stand-in for a class R8 merged from the collection builders (minified name); it stays at run time and hands on to CollectionsKt. */
public final class s {
    /** listOf(elements) */
    public static List al(Object... elements) {
        return CollectionsKt.listOf(elements);
    }
}
