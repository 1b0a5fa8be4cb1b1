// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package workimpl;

import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;

/** Placeholder with only the members its callers use. */
public class WorkerWrapper {
    public ResultFuture resultFuture;

    public static String TAG;

    public WorkSpec workSpec;

    public ListenableWorker worker;

    public Object result;

    public void finishWork() {
    }
}
