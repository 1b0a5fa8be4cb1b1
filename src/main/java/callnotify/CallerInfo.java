package callnotify;

import android.graphics.Bitmap;

import calls.CallHolder;

/**
 * Caller shown in the call notifications.
 */
public final class CallerInfo {
    /**
     * When null, the number is shown on the name line.
     */
    public String name;
    public String number;
    public CallHolder call;
    public Bitmap photo;
}
