/*
 * Handles the index chosen in a list dialog on the call history screen. Mode 0 emails the address
 * at that index of detailItems, and any other mode places a call to the number at that index of
 * phoneNumbers.
 */
package app.listeners;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.CallChronicleActivity;

import app.core.ResultCallback;
import calls.CallUtils;

public final class CallChronicleItemSelectListener implements ResultCallback {
    public final int mode;
    public final CallChronicleActivity activity;

    public CallChronicleItemSelectListener(CallChronicleActivity callChronicleActivity, int mode) {
        this.mode = mode;
        this.activity = callChronicleActivity;
    }

    @Override // app.core.ResultCallback
    public final void onResult(int position) {
        CallChronicleActivity callChronicleActivity = this.activity;
        switch (this.mode) {
            case 0:
                // Positions out of range, including -1, are ignored, so no email is sent.
                if (position >= 0 && position < callChronicleActivity.detailItems.size()) {
                    callChronicleActivity.sendEmail(callChronicleActivity.detailItems.get(position));
                }
                break;
            default:
                // Here position must be a valid index into selectedNumbers, or get() throws.
                CallUtils.placeCall(callChronicleActivity, callChronicleActivity.phoneNumbers.get(position));
                break;
        }
    }
}
