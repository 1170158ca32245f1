package dagger.hilt.internal;

/** Stand-in for dagger.hilt.internal.UnsafeCasts (minified name); renamed back by stubs/mapping.txt. */
public final class e {
    public static <T> T unsafeCast(Object object) {
        return null;
    }
}
