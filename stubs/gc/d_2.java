// Stands for a Play Core in-app review internal (renamed): the review flow's result receiver.
package gc;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Receives the review dialog's result and completes the flow's task. */
public final class d_2 extends ResultReceiver {
    public final TaskCompletionSource source;

    public d_2(Handler handler, TaskCompletionSource source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.trySetResult(null);
    }
}
