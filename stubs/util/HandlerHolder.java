// Stands for ExoPlayer's HandlerWrapper under a renamed name.
package util;

import android.os.Handler;
import android.os.Looper;

/** A handler on the main looper. */
public final class HandlerHolder {
    public final Handler handler = new Handler(Looper.getMainLooper());
}
