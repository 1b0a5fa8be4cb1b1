// Stands for RxAndroid's AndroidSchedulers under its obfuscated name, handing on to RxAndroid's AndroidSchedulers.
package lf;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** a() = the main-thread scheduler. */
public final class c_2 {
    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
