// Stand-in for a Play services internal (the Tasks API, under renamed names).
package tasks;

/** A listener with the executor it runs on; lock guards it, or holds the function of a chained continuation. */
public class ChainedTask implements ResultListener, FailureListener, CanceledListener {
    public final java.util.concurrent.Executor executor;
    public Object lock = new Object();
    public Object listener;
    public ResultTask resultTask = new ResultTask();

    public ChainedTask(java.util.concurrent.Executor executor, Object listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** Runs the listener that fits the outcome of task: kind 22 on completion, 24 on success, 23 on failure. */
    public void dispatch(CompletedTask task) {
        if (listener instanceof OnCompleteListener) {
            executor.execute(new app.runner.TaskRunnable(task, 22, this));
        } else if (task.canceled) {
            if (listener instanceof CanceledListener) {
                executor.execute(((CanceledListener) listener)::onCanceled);
            }
        } else if (task.isSuccessful()) {
            if (listener instanceof ResultListener) {
                executor.execute(new app.runner.TaskRunnable(task, 24, this));
            }
        } else if (listener instanceof FailureListener) {
            executor.execute(new app.runner.TaskRunnable(task, 23, this));
        }
    }

    @Override
    public void onSuccess(Object result) {
        resultTask.setResult(result);
    }

    @Override
    public void onFailure(Exception exception) {
        resultTask.setException(exception);
    }

    @Override
    public void onCanceled() {
        resultTask.cancel();
    }
}
