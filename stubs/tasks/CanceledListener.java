// Stand-in for a Play services internal (the Tasks API, under renamed names).
package tasks;

/** Told when a task is cancelled. */
public interface CanceledListener {
    void onCanceled();
}
