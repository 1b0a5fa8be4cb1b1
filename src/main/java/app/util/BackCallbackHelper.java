/*
 * Thin static helpers for the Android back-dispatch API. The dispatcher and callback travel as
 * Object and are cast when used, so callers must pass those exact types.
 */
package app.util;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackCallbackHelper {
    public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    /**
     * Wraps the callback, which must be non-null, in a BackCallbackAdapter and registers it at
     * overlay priority. It returns that adapter, and the adapter is what unregisterBackCallback
     * must receive later.
     */
    public static OnBackInvokedCallback registerBackCallback(Object obj, BackCallback backCallback) {
        BackCallbackAdapter callback = new BackCallbackAdapter((BackCallback) Objects.requireNonNull(backCallback));
        ((OnBackInvokedDispatcher) obj).registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
        return callback;
    }

    public static void unregisterBackCallback(Object obj, Object obj2) {
        ((OnBackInvokedDispatcher) obj).unregisterOnBackInvokedCallback((OnBackInvokedCallback) obj2);
    }
}
