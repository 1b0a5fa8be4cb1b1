// Stands for a library's background worker that owns an executor service.
package executor;

import java.util.concurrent.ExecutorService;

/** Runs tasks on its executor service. */
public class TaskExecutor {
    public ExecutorService executorService;
}
