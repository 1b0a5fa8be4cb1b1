// Stand-in for a Play services internal (the Tasks API, under renamed names).
package tasks;

/** Gets the exception of a failed task. */
public interface FailureListener {
    void onFailure(Exception exception);
}
