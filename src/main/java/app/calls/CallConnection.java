package app.calls;

import android.telecom.Call;

/**
 * The call an in-call dialog acts on.
 */
public final class CallConnection {
    public Call call;
}
