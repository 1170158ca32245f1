package kotlin.collections;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for a class R8 merged from the collection extension functions (minified name; some
 * with their arguments in R8's order). It stays at run time and hands on to CollectionsKt.
 */
public final class r {
    /** firstOrNull(list) */
    public static Object bh(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** getOrNull(list, index) */
    public static Object bi(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** plus(collection, element) */
    public static List bq(Object element, Collection collection) {
        return CollectionsKt.plus(collection, element);
    }

    /** plus(collection, elements) */
    public static List br(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /** sortedWith(iterable, comparator) */
    public static List bx(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** take(iterable, n) */
    public static List bz(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }
}
