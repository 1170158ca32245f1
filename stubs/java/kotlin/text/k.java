package kotlin.text;

/**
 * Stand-in for a class R8 merged from the string extension functions (minified name; some with
 * their arguments in R8's order). It stays at run time and hands on to StringsKt.
 */
public final class k {
    /** contains(text, other, ignoreCase) */
    public static boolean ac(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** isBlank(text) */
    public static boolean an(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** lastIndexOf(text, string) with the defaults of R8's mask */
    public static int aq(CharSequence text, int defaults, String string) {
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }

    /** trim(text, char) */
    public static String bl(String text, char c) {
        return StringsKt.trim(text, new char[]{c});
    }
}
