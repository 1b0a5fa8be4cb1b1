// Stands for RxJava's Schedulers under its obfuscated name.
package xf;

import java.util.concurrent.Executor;

/** a = the io scheduler. */
public final class e_2 {
    public static final Executor a = schedulers.IoScheduler.scheduler;
}
