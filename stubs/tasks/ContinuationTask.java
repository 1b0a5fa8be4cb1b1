// Stand-in for a Play services internal (the Tasks API, under renamed names).
package tasks;

/** A continuation waiting on a task: hands the outcome of continuation to resultTask. */
public class ContinuationTask implements ResultListener, FailureListener, CanceledListener {
    public boolean canceled;
    public ContinuationFunction continuation;
    public ResultTask resultTask;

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
