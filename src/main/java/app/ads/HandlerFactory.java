/*
 * Creates a new Android Handler on the given looper and callback, wrapped in a HandlerWrapper.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory implements HandlerSource {
    public final HandlerWrapper createHandler(Looper looper, Handler.Callback callback) {
        Handler handler = new Handler(looper, callback);
        return new HandlerWrapper(handler);
    }
}
