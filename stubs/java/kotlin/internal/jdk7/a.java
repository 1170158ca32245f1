package kotlin.internal.jdk7;

/**
 * Stand-in for the SDK-version holder of kotlin's platform implementations as R8 left it under
 * this minified name. It stays at run time; null means the runtime is new enough to call
 * Throwable.addSuppressed directly, as it always is here.
 */
public final class a {
    public static Integer a;
}
