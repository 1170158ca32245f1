package androidx.emoji2.text;

/**
 * Stand-in for the load task of EmojiCompatInitializer's background loader as the copied loader
 * role of androidx.activity.result.contract.a starts it; the library's initializer runs its own
 * task, so this copy only ends its executor.
 */
public final class j implements Runnable {
    private final Object executor;

    public j(Object loader, Object callback, Object executor, int kind) {
        this.executor = executor;
    }

    @Override
    public void run() {
        ((java.util.concurrent.ExecutorService) executor).shutdown();
    }
}
