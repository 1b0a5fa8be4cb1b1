/*
 * Takes a position picked from a list and asks the call history screen to confirm blocking or
 * unblocking the number at that index of phoneNumbers. The position must be a valid index, or
 * get() throws IndexOutOfBoundsException.
 */
package app.listeners;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.CallChronicleActivity;

import app.core.ResultCallback;

public final class CallChronicleItemSecondaryListener implements ResultCallback {
    public final CallChronicleActivity activity;

    public CallChronicleItemSecondaryListener(CallChronicleActivity callChronicleActivity) {
        this.activity = callChronicleActivity;
    }

    @Override // app.core.ResultCallback
    public final void onResult(int position) {
        CallChronicleActivity callChronicleActivity = this.activity;
        CallChronicleActivity.confirmBlockOrUnblock(callChronicleActivity, callChronicleActivity.phoneNumbers.get(position));
    }
}
