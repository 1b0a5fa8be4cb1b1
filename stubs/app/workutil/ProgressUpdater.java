// Stands for WorkManager's WorkProgressUpdater (its tag and database) under a renamed name.
package app.workutil;

import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;

/** Stores a worker's progress in the work database. */
public class ProgressUpdater {
    public static final String TAG = Logger.tagWithPrefix("WorkProgressUpdater");
    public final WorkDatabase workDatabase;

    public ProgressUpdater(WorkDatabase workDatabase) {
        this.workDatabase = workDatabase;
    }
}
