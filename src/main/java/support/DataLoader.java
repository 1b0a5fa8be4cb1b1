package support;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.function.Consumer;

/**
 * Runs a loader on the current (background) thread and hands its result to the callback on the
 * main thread.
 */
public final class DataLoader implements Runnable {
    public final Callable<Object> loader;
    public final int kind;
    public final Consumer<Object> callback;

    public DataLoader(Callable<Object> loader, int kind, Consumer<Object> callback) {
        this.loader = loader;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object result;
        try {
            result = loader.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.accept(result));
    }
}
