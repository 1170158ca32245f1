package com.google.common.util.concurrent;

/**
 * Stand-in for a class R8 merged from several libraries' small Runnables (minified name); the kind
 * given to the constructor picked the role. It stays at run time. Kind 1 is core's
 * CallbackWithHandler handing a retrieved typeface to the font request's callback; the callback the
 * code gives (androidx.activity.result.contract.a) has no font role in the given code, so there is
 * nothing to hand on to.
 */
public final class t implements Runnable {
    public final Object a;
    public final int b;
    public final Object c;

    public t(Object callback, int kind, Object value) {
        this.a = callback;
        this.b = kind;
        this.c = value;
    }

    @Override
    public void run() {
    }
}
