package app.ads;

// Bridges a completed task to a ResultFuture: cancels, completes or fails
// the future to match the task's outcome.
public final class TaskCompletionBridge implements tasks.OnCompleteListener {
    public final ResultFuture completer;

    public TaskCompletionBridge(ResultFuture completer) {
        this.completer = completer;
    }

    @Override
    public final void onComplete(tasks.CompletedTask task) {
        ResultFuture completer = this.completer;
        // The task must be a tasks.ContinuationTask for this cast. Cancellation is checked before
        // success, so a canceled task never completes the future.
        if (((tasks.ContinuationTask) task).canceled) {
            completer.cancel(false);
        } else if (task.isSuccessful()) {
            completer.set(task.getResult());
        } else {
            Exception e = task.getException();
            if (e != null) {
                completer.setException(e);
            } else {
                // A failed task without an exception leaves the future unset and throws to the
                // caller of onComplete.
                throw new IllegalStateException();
            }
        }
    }
}
