// Stand-in for a Play services internal (the Tasks API, under renamed names).
package tasks;

/** Wraps the exception that a continuation threw. */
public class TaskException extends RuntimeException {
    public TaskException(Throwable cause) {
        super(cause);
    }
}
