// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package workutils;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;
import futures.WorkCompleter;
import work.ForegroundNotifier;

/** Placeholder with only the members its callers use. */
public class ForegroundUpdater {
    public WorkCompleter future;

    public WorkSpec workSpec;

    public static Object TAG;

    public ForegroundNotifier notifier;

    public Context context;

    public ListenableWorker worker;
}
