// Stands for RxAndroid's main-thread scheduler under a renamed name, handing on to RxAndroid's AndroidSchedulers.
package mainthread;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** Runs work on the main looper. */
public final class MainScheduler {
    public static Scheduler get() {
        return AndroidSchedulers.mainThread();
    }
}
