package calls;

import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.service.CallService;

/** Run when a call ends (kind 1): with no call left, the call notifications are cleared. */
public final class ClearCallLogTask implements Runnable {
    public final int kind;

    public ClearCallLogTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        CallService service = CallService.instance;
        if (service != null && service.notifier != null && service.getCalls().isEmpty()) {
            service.notifier.dismissAll();
        }
    }
}
