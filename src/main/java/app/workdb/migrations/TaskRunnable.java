/*
 * Deferred call that, when run, passes its stored work identifier to the owner's finishWork. The
 * constructor fixes force to false, so every run passes false.
 */
package app.workdb.migrations;

import app.storage.WorkIdentifier;

public final class TaskRunnable implements Runnable {
    public final MenuBuilderHost owner;
    public final WorkIdentifier task;
    public final boolean force;

    public TaskRunnable(MenuBuilderHost owner, WorkIdentifier task) {
        this.owner = owner;
        this.task = task;
        force = false;
    }

    @Override
    public final void run() {
        owner.finishWork(task, force);
    }
}
