// Stands for WorkManager's Logger under a renamed name.
package app.work;

import android.util.Log;

/** WorkManager's logger; messages below minimumLevel are dropped. */
public final class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public int minimumLevel = Log.INFO;

    /** The shared logger. */
    public static WorkLogger get() {
        return INSTANCE;
    }
}
