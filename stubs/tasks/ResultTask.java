// Stand-in for a Play services internal (the Tasks API, under renamed names).
package tasks;

/** The task that a source completes once; listeners added later are run at once. */
public class ResultTask extends CompletedTask {
    public final Object lock = new Object();
    public final java.util.List listeners = new java.util.ArrayList();
    public boolean complete;
    public Object result;
    public Exception exception;

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    /**
     * In this stub getResult returns null for a task that is incomplete or cancelled, unlike Play
     * services' Task, which throws IllegalStateException or CancellationException; a failure is
     * wrapped in IllegalStateException here rather than RuntimeExecutionException.
     */
    @Override
    public Object getResult() {
        synchronized (lock) {
            if (exception != null) {
                throw new IllegalStateException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public CompletedTask addOnSuccessListener(java.util.concurrent.Executor executor, Object listener) {
        listeners.add(new ChainedTask(executor, listener));
        drain();
        return this;
    }

    @Override
    public CompletedTask addOnFailureListener(java.util.concurrent.Executor executor, Object listener) {
        return addOnSuccessListener(executor, listener);
    }

    public void setResult(Object value) {
        finish(value, null, false);
    }

    public void setException(Exception error) {
        finish(null, error, false);
    }

    public void cancel() {
        finish(null, null, true);
    }

    private void finish(Object value, Exception error, boolean cancel) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = error;
            canceled = cancel;
        }
        drain();
    }

    /** Hands the outcome to every waiting listener, once the task is complete. */
    public void drain() {
        java.util.ArrayList ready;
        synchronized (lock) {
            if (!complete) {
                return;
            }
            ready = new java.util.ArrayList(listeners);
            listeners.clear();
        }
        for (Object entry : ready) {
            ((ChainedTask) entry).dispatch(this);
        }
    }
}
