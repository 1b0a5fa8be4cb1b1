// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package runnables;

import android.content.Context;
import futures.WorkCompleter;
import java.util.UUID;
import androidx.work.ForegroundInfo;
import workutils.TaskExecutorImpl;

/** Placeholder with only the members its callers use. */
public class RunnableWithArgs {
    public RunnableWithArgs(TaskExecutorImpl p0, WorkCompleter p1, UUID p2, ForegroundInfo p3, Context p4, int p5) {
    }
}
