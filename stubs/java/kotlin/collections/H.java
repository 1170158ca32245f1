package kotlin.collections;

import java.util.Map;

/** Stand-in for a class R8 merged from the map helpers (minified name); it stays at run time and hands on to MapsKt. */
public final class H {
    /** mapCapacity(expectedSize) */
    public static int ae(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** toMap(map) */
    public static Map ai(Map map) {
        return MapsKt.toMap(map);
    }

    /** toMutableMap(map) */
    public static Map aj(Map map) {
        return MapsKt.toMutableMap(map);
    }
}
