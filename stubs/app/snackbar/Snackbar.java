// Stands for Material's BaseTransientBottomBar, which the app's snackbar builds on.
package app.snackbar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

/** A bar over the content; the queue shows it (message 0) and hides it (message 1) via handler. */
public abstract class Snackbar {
    public static final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 0) {
            ((Snackbar) msg.obj).show();
        } else {
            ((Snackbar) msg.obj).hide();
        }
        return true;
    });

    public final ViewGroup parent;
    public final FrameLayout view;
    public final SnackbarCallback callback = new SnackbarCallback(this);
    public int duration;

    protected Snackbar(final Context context, final ViewGroup parent, final View content,
            final SnackbarContentLayout contentViewCallback) {
        this.parent = parent;
        this.view = new FrameLayout(context);
        view.addView(content);
    }

    /**
     * Unlike Material's bar, which animates in and notifies its callbacks before the manager
     * schedules the timeout, this stub adds the view at once, with no animation or callbacks.
     */
    private void show() {
        parent.addView(view);
        final SnackbarQueue queue = SnackbarQueue.getInstance();
        synchronized (queue.lock) {
            if (queue.isCurrent(callback)) {
                queue.scheduleTimeout(queue.current);
            }
        }
    }

    private void hide() {
        parent.removeView(view);
        final SnackbarQueue queue = SnackbarQueue.getInstance();
        synchronized (queue.lock) {
            if (queue.isCurrent(callback)) {
                queue.current = null;
                queue.showNext();
            }
        }
    }
}
