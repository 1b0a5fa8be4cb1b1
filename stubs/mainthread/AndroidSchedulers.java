// Stands for RxAndroid's AndroidSchedulers under a renamed name.
package mainthread;

import java.util.concurrent.Executor;

/** The main-thread scheduler. */
public final class AndroidSchedulers {
    public static Executor mainThread() {
        return MainScheduler.get();
    }
}
