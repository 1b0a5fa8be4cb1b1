package app.storage;

import app.tasks.Task;

/**
 * Runs tasks for the object it serves; a task cancelled before its turn is skipped.
 */
public final class SyncHolder {
    public Object manager;
    public Object uri;

    public SyncHolder(Object manager) {
        this.manager = manager;
    }

    public final void execute(Task task) {
        if (!task.isCancelled()) {
            task.run();
        }
    }

    public void fail(Throwable error) {
    }

    public void clearState() {
    }
}
