// Stand-in for a Play services internal (the Tasks API, under renamed names).
package tasks;

/** The source of a task that yields an app set id. */
public class IdTaskHolder {
    public final ResultTask task = new ResultTask();

    public void setResult(Object result) {
        task.setResult(result);
    }
}
