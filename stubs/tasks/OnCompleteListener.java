// Stand-in for a Play services internal (the Tasks API, under renamed names).
package tasks;

/** Told when a task completes, whatever the outcome. */
public interface OnCompleteListener {
    void onComplete(CompletedTask task);
}
