package androidx.emoji2.text;

import java.util.concurrent.ThreadFactory;

/** Stand-in for emoji2's background thread factory (ConcurrencyHelpers): named, background-priority threads. */
public final class a implements ThreadFactory {
    private final String name;

    public a(String name, int kind) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    }
}
