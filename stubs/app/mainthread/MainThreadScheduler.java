// Stands for RxAndroid's main-thread scheduler under a renamed name, handing on to mainthread.MainScheduler.
package app.mainthread;

import io.reactivex.Scheduler;
import mainthread.MainScheduler;

/** Runs work on the main thread. */
public final class MainThreadScheduler {
    public static Scheduler get() {
        return MainScheduler.get();
    }
}
