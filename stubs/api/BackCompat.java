// Stands for AppCompat's API 33 back-dispatch helpers under a renamed name.
package api;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/** Registers back callbacks on the platform dispatcher. */
public final class BackCompat {
    public static void registerCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    public static OnBackInvokedCallback unwrapCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }
}
