// Stands for RxAndroid's AndroidSchedulers under its obfuscated name.
package lf;

import java.util.concurrent.Executor;

/** a() = the main-thread scheduler. */
public final class c_2 {
    public static Executor a() {
        return mainthread.MainScheduler.get();
    }
}
