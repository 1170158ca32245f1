package kotlin.text;

/** Stand-in for a class R8 merged from the string helpers (minified name); it stays at run time and hands on to StringsKt. */
public final class r {
    /** startsWith(text, prefix, ignoreCase) */
    public static boolean Z(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
