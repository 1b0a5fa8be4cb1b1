/*
 * Wraps the screening calls: a fresh response builder for the caller to fill, and sending the
 * built response to the system for the call identified by its details.
 */
package support;

import android.telecom.Call;
import android.telecom.CallScreeningService;

/**
 * Builds and sends a call-screening response.
 */
public final class CallScreenHelper {
    private CallScreenHelper() {
    }

    public static CallScreeningService.CallResponse.Builder newResponseBuilder() {
        return new CallScreeningService.CallResponse.Builder();
    }

    public static void respond(CallScreeningService service, Call.Details details, CallScreeningService.CallResponse response) {
        service.respondToCall(details, response);
    }
}
