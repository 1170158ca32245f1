package androidx.core.provider;

/**
 * Stand-in for core's CallbackWithHandler Runnable that reports a failed font request to its
 * callback (minified name, not public in the library). It stays at run time; the callback the code
 * gives (androidx.activity.result.contract.a) has no font role in the given code, so there is
 * nothing to hand the reason on to.
 */
public final class a implements Runnable {
    public final Object a;
    public final int b;

    public a(Object callback, int reason) {
        this.a = callback;
        this.b = reason;
    }

    @Override
    public void run() {
    }
}
