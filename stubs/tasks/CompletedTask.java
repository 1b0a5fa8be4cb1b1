// Stand-in for a Play services internal (the Tasks API, under renamed names).
package tasks;

/** A task: a result, an exception or a cancellation, delivered to listeners. */
public abstract class CompletedTask extends ContinuationTask {
    public abstract boolean isSuccessful();

    public abstract Object getResult();

    public abstract Exception getException();

    public abstract CompletedTask addOnSuccessListener(java.util.concurrent.Executor executor, Object listener);

    public abstract CompletedTask addOnFailureListener(java.util.concurrent.Executor executor, Object listener);
}
