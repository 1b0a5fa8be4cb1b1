// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package executors;

import runnables.RunnableWithArgs;

/** Placeholder with only the members its callers use. */
public class TaskRunner {
    public void execute(RunnableWithArgs p0) {
    }
}
