// Stands for WorkManager's Processor under a renamed name.
package app.workdb.migrations;

import androidx.work.impl.WorkDatabase;

import app.storage.WorkIdentifier;

/** Runs work and finishes it in its database. */
public abstract class MenuBuilderHost {
    public WorkDatabase workDatabase;

    /** Marks the work done; force stops it even when it still runs. */
    public abstract void finishWork(WorkIdentifier id, boolean force);
}
