package callcontrol;

import android.telecom.Call;

/** Rejects a ringing call (Android 11+), the way the user declines it. */
public final class CallRejectHelper {
    private CallRejectHelper() {
    }

    public static void reject(Call call) {
        call.reject(Call.REJECT_REASON_DECLINED);
    }
}
