package kotlin.collections.builders;

/**
 * Stand-in for the collection builder R8 left under this minified name (g is its size, h its
 * read-only flag, i the shared empty instance). Its one caller, ComposeUtils.buildReadOnly, is not
 * called; it stays at run time.
 */
public final class c {
    public static c i;
    public int g;
    public boolean h;

    /** checkIsMutable */
    public void o() {
        if (h) throw new UnsupportedOperationException();
    }
}
