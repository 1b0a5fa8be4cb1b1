// Stand-in for a Play services internal (the Tasks API, under renamed names).
package tasks;

/** Gets the result of a successful task. */
public interface ResultListener {
    void onSuccess(Object result);
}
