package kotlin.coroutines;

/** Stand-in for a class R8 merged from the range helpers (minified name); it stays at run time and hands on to RangesKt. */
public final class g {
    /** coerceIn(value, min, max) */
    public static float d(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
