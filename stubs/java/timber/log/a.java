package timber.log;

/**
 * Stand-in for the app's logger object that R8 moved to this minified name (its instance is the
 * field a). It stays at run time and hands each message on to Timber.
 */
public final class a {
    public static final a a = new a();

    public void a(String message) {
        Timber.d(message, new Object[0]);
    }

    public void d(Throwable t, String message) {
        Timber.e(t, message, new Object[0]);
    }

    public void f(Throwable t, String message) {
        Timber.w(t, message, new Object[0]);
    }

    public void g(String message) {
        Timber.w(message, new Object[0]);
    }

    public void info(String message) {
        Timber.i(message, new Object[0]);
    }

    public void log(String message) {
        Timber.d(message, new Object[0]);
    }
}
