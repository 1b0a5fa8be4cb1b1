/*
 * Decides how incoming calls are treated when the system asks this service to screen them.
 * onScreenCall reads the number from the call handle and builds a response through
 * CallScreenHelper and ScreeningResponses. It then schedules a delayed RunnableWithArgs carrying
 * the full handle string, and sends the response straight away.
 */
package com.dalvodex.flash.callerscreen.caller.phonedialer;

import android.os.Handler;
import android.os.Looper;
import android.telecom.Call;
import android.telecom.CallScreeningService;

import util.ScreeningResponses;

import support.CallScreenHelper;

import compat.RunnableWithArgs;

public class SimpleCallScreeningService extends CallScreeningService {

    @Override
    public void onScreenCall(Call.Details details) {

        // phoneNumber is the handle's scheme-specific part, the number without its scheme, while
        // incomingNumber keeps the whole handle string. They fall back to null and "" respectively
        // when the call has no handle.
        String phoneNumber = details.getHandle() != null ? details.getHandle().getSchemeSpecificPart() : null;
        CallResponse.Builder response = CallScreenHelper.newResponseBuilder();
        String incomingNumber;
        if (details.getHandle() != null) {
            incomingNumber = details.getHandle().toString();
        } else {
            incomingNumber = "";
        }

        // Only an exact match on this one number takes the first branch; every other number,
        // including a null phoneNumber, goes to block.
        if ("+1234567890".equals(phoneNumber)) {
            ScreeningResponses.allow(response);
            ScreeningResponses.reject(response);
            ScreeningResponses.skipLog(response);

        } else {
            ScreeningResponses.block(response);
        }

        try {
            // Looper.myLooper returns null on a thread without a looper, and then the delayed task
            // is skipped and only the response is sent.
            Looper looper = Looper.myLooper();

            if (looper != null) {
                Handler handler = new Handler(looper);

                // The task runs 1000 ms later, after respond below has already delivered the
                // screening decision.
                handler.postDelayed(new RunnableWithArgs(
                        this,
                        incomingNumber,
                        "",
                        "",
                        "0",
                        2
                ), 1000);
            }
        } catch (Exception e) {
            // A failure while scheduling is only printed, so the response is still sent.
            e.printStackTrace();
        }

        CallScreenHelper.respond(
                this,
                details,
                response.build()
        );

    }

}
