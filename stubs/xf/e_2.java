// Stands for RxJava's Schedulers under its obfuscated name, handing on to io.reactivex.schedulers.Schedulers.
package xf;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** a = the io scheduler. */
public final class e_2 {
    public static final Scheduler a = Schedulers.io();
}
