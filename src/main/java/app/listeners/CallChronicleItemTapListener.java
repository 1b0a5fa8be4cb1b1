package app.listeners;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.CallChronicleActivity;

import app.core.ResultCallback;

/**
 * Turns a picked position into a block or unblock confirmation. position must be a valid index into
 * selectedNumbers.
 */
public final class CallChronicleItemTapListener implements ResultCallback {
    public final CallChronicleActivity activity;

    public CallChronicleItemTapListener(CallChronicleActivity callChronicleActivity) {
        this.activity = callChronicleActivity;
    }

    @Override // app.core.ResultCallback
    public final void onResult(int position) {
        CallChronicleActivity callChronicleActivity = this.activity;
        CallChronicleActivity.confirmBlockOrUnblock(callChronicleActivity, callChronicleActivity.phoneNumbers.get(position));
    }
}
