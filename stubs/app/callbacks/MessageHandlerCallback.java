// Stands for Material's SnackbarManager handler callback.
package app.callbacks;

import android.os.Handler;
import android.os.Message;

import app.snackbar.SnackbarQueue;
import app.snackbar.SnackbarRecord;

/** Kind 2: a snackbar's timeout ran out; dismiss it with event 2. */
public final class MessageHandlerCallback implements Handler.Callback {
    public final int kind;
    public final Object target;

    public MessageHandlerCallback(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean handleMessage(final Message msg) {
        // Ignores msg.what and kind; Material handles only its timeout message, returning false
        // otherwise.
        final SnackbarQueue queue = (SnackbarQueue) target;
        final SnackbarRecord record = (SnackbarRecord) msg.obj;
        synchronized (queue.lock) {
            if (queue.current == record || queue.next == record) {
                queue.dismiss(record, 2);
            }
        }
        return true;
    }
}
