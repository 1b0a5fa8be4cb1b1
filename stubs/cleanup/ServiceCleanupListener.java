// Stands for a Play Core in-app review internal (renamed): the service's finished-request cleanup.
package cleanup;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import reviewservice.ReviewService;

/** Drops a finished request from its service's pending list and releases its connection. */
public final class ServiceCleanupListener implements OnCompleteListener {
    public final ReviewService service;
    public final TaskCompletionSource source;
    public final int mode;

    public ServiceCleanupListener(ReviewService service, TaskCompletionSource source, int mode) {
        this.service = service;
        this.source = source;
        this.mode = mode;
    }

    @Override
    public void onComplete(Task task) {
        synchronized (service.lock) {
            service.pendingTasks.remove(source);
            service.connectionCount.decrementAndGet();
        }
    }
}
