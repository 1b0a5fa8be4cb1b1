package callnotify;

import android.app.NotificationManager;
import android.content.Context;
import android.telecom.Call;

/**
 * Checks the incoming-call notification after a delay (kind 0 refresh, 1 timeout, 2 after a missed
 * call): once the call no longer rings, the heads-up notification 4242 is taken down.
 */
public final class TimeoutTask implements Runnable {
    public final CallNotifier notifier;
    public final int kind;

    public TimeoutTask(CallNotifier notifier, int kind) {
        this.notifier = notifier;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (notifier.context == null) {
            return;
        }
        if (notifier.lastCall == null || notifier.lastCall.call.getState() != Call.STATE_RINGING) {
            ((NotificationManager) notifier.context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(4242);
        }
    }
}
