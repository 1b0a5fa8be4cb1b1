/*
 * Holds at most one showing and one waiting snackbar record and runs their timing on the main
 * looper. Show and dismiss requests go to Snackbar.handler as messages carrying the callback's
 * owner. Timeouts are messages on this queue's own handler with the record as their object, so
 * removeCallbacksAndMessages(record) cancels a pending timeout. pause, resume and enqueue take
 * lock before touching current or next.
 */
package app.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.callbacks.MessageHandlerCallback;

/**
 * implementation of snackbar queue
 */
public final class SnackbarQueue {

    /**
     * Created by getInstance on its first call and shared after that.
     */
    public static SnackbarQueue instance;
    public final Object lock = new Object();
    public final Handler handler =
            new Handler(Looper.getMainLooper(), new MessageHandlerCallback(2, this));

    public SnackbarRecord current;
    public SnackbarRecord next;

    public static SnackbarQueue getInstance() {
        if (instance == null) instance = new SnackbarQueue();
        return instance;
    }

    /**
     * Returns false and sends nothing when the record's callback has been collected. The event
     * value travels as the message's arg1.
     */
    public final boolean dismiss(SnackbarRecord record, int event) {
        SnackbarCallback content = (SnackbarCallback) record.contentRef.get();
        if (content != null) {
            handler.removeCallbacksAndMessages(record);
            Handler handler = Snackbar.handler;
            handler.sendMessage(handler.obtainMessage(1, event, 0, content.owner));
            return true;
        }
        return false;
    }


    public final boolean isCurrent(SnackbarCallback callback) {
        if (current != null) {
            return callback != null && current.contentRef.get() == callback;
        }
        return false;
    }

    public final void pause(SnackbarCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                if (current.paused != true) {
                    current.paused = true;
                    handler.removeCallbacksAndMessages(current);
                }
            }
        }
    }

    public final void resume(SnackbarCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                // Resuming restarts the full duration rather than the time that was left.
                if(current.paused == true) {
                    current.paused = false;
                    scheduleTimeout(current);
                }
            }
        }
    }

    public final void scheduleTimeout(SnackbarRecord current) {
        int duration = current.duration;
        // -2 stays until dismissed, -1 is short, other non-positive values are long
        if (duration == -2) return;
        // For example, a duration of 0 waits 2750 ms and 4000 waits 4000 ms. Any earlier timeout
        // for the record is removed before the new one is posted.
        duration = duration > 0 ? duration : (duration == -1 ?
                1500 : 2750);
        handler.removeCallbacksAndMessages(current);
        handler.sendMessageDelayed(Message.obtain(handler, 0, current), duration);
    }

    /**
     * Promotes next to current. If its callback has been collected, current is cleared and nothing
     * is shown.
     */
    public final void showNext() {
        if (next != null) {
            current = next;
            next = null;
            SnackbarCallback content = (SnackbarCallback) current.contentRef.get();
            if (content != null) {
                Handler handler = Snackbar.handler;
                handler.sendMessage(handler.obtainMessage(0, content.owner));
                return;
            }
            current = null;
        }
    }
}
