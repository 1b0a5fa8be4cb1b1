package callcontrol;

import android.telecom.Call;

import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.service.CallService;

import flash.FlashController;

/**
 * Hands each call's state and detail changes to the in-call screen, when one is showing, and stops
 * the ringing flash alert.
 */
public final class CallCallback extends Call.Callback {
    public final CallService service;

    public CallCallback(CallService service) {
        this.service = service;
    }

    @Override
    public void onStateChanged(Call call, int state) {
        // The flash alert blinks while a call rings; answered, declined or ended, it stops off.
        if (state != Call.STATE_RINGING && FlashController.instance != null && FlashController.instance.ringing) {
            FlashController.instance.stop();
        }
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
