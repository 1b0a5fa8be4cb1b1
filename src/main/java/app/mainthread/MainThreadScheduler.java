package app.mainthread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Runs work on the main thread. */
public final class MainThreadScheduler {
    public static Executor get() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
