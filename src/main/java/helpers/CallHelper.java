package helpers;

import android.content.Context;
import android.telecom.Call;
import android.telecom.PhoneAccountHandle;

import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.service.CallService;

import calls.CallUtils;

import java.util.ArrayList;
import java.util.List;

/** Questions about the calls the call service holds. */
public final class CallHelper {
    private CallHelper() {
    }

    /** The live calls, or an empty list while no call service is bound. */
    public static List<Call> getCalls(Context context) {
        CallService service = CallService.instance;
        return service == null ? new ArrayList<>() : service.getCalls();
    }

    /** The conference call, or null. */
    public static Call activeCall(Context context) {
        for (Call call : getCalls(context)) {
            if (call.getDetails().hasProperty(Call.Details.PROPERTY_CONFERENCE)) {
                return call;
            }
        }
        return null;
    }

    /** A call still ringing, or null. */
    public static Call findPendingCall(List calls) {
        for (Object call : calls) {
            if (((Call) call).getState() == Call.STATE_RINGING) {
                return (Call) call;
            }
        }
        return null;
    }

    /** The calls not yet ended. */
    public static List<Call> liveCalls(List calls) {
        List<Call> live = new ArrayList<>();
        for (Object call : calls) {
            int state = ((Call) call).getState();
            if (state != Call.STATE_DISCONNECTED && state != Call.STATE_DISCONNECTING) {
                live.add((Call) call);
            }
        }
        return live;
    }

    public static List<PhoneAccountHandle> phoneAccounts(Context context) {
        return CallUtils.getSimAccounts(context);
    }
}
