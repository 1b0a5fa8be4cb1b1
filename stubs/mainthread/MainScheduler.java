// Stands for RxAndroid's main-thread scheduler under a renamed name.
package mainthread;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

/** Runs work on the main looper. */
public final class MainScheduler {
    public static Executor get() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
