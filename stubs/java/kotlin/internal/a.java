package kotlin.internal;

/**
 * Stand-in for the reflected addSuppressed method of kotlin's platform implementations as R8 left
 * it under this minified name. It stays at run time; it is read only on runtimes older than
 * Android 4.4, never here.
 */
public final class a {
    public static java.lang.reflect.Method a;
}
