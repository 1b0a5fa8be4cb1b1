// Stands for AppCompat's OnBackInvokedCallback lambda under a renamed name.
package app.util;

import android.window.OnBackInvokedCallback;

/** Hands the platform's back callback on to a BackCallback. */
public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final BackCallback callback;

    public BackCallbackAdapter(BackCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onBackInvoked() {
        callback.onBackInvoked();
    }
}
