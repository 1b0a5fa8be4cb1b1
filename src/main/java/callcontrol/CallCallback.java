package callcontrol;

import android.telecom.Call;

import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.service.CallService;

/** Hands each call's state and detail changes to the in-call screen, when one is showing. */
public final class CallCallback extends Call.Callback {
    public final CallService service;

    public CallCallback(CallService service) {
        this.service = service;
    }

    @Override
    public void onStateChanged(Call call, int state) {
        if (service.callHelper != null) {
            service.callHelper.refreshCalls();
        }
    }

    @Override
    public void onDetailsChanged(Call call, Call.Details details) {
        if (service.callHelper != null) {
            service.callHelper.refreshCalls();
        }
    }
}
