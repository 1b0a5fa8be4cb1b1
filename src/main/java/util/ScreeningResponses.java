package util;

import android.telecom.CallScreeningService;

/**
 * Sets the decisions of a call-screening response.
 */
public final class ScreeningResponses {
    private ScreeningResponses() {
    }

    /** Lets the call ring. */
    public static void allow(CallScreeningService.CallResponse.Builder response) {
        response.setDisallowCall(false);
    }

    /** Does not reject the call. */
    public static void reject(CallScreeningService.CallResponse.Builder response) {
        response.setRejectCall(false);
    }

    /** Keeps the call in the call log. */
    public static void skipLog(CallScreeningService.CallResponse.Builder response) {
        response.setSkipCallLog(false);
    }

    /** Disallows and rejects the call. */
    public static void block(CallScreeningService.CallResponse.Builder response) {
        response.setDisallowCall(true);
        response.setRejectCall(true);
    }
}
