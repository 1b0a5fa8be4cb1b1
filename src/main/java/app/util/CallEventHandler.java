/*
 * Runs call-service messages on the given looper. One message code starts the in-call activity as
 * a new task, with the extra isNew set to true. Another code passes the message's CallerInfo to
 * the service's notifier. Any other code is ignored.
 */
package app.util;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.main.CallParentActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.service.CallService;

import callnotify.CallerInfo;

/**
 * The call service's main-thread messages: 1010109 opens the in-call screen for a new call,
 * 269488144 posts the incoming-call notification for the caller in obj.
 */
public final class CallEventHandler extends Handler {
    public final CallService service;
    public final int kind;

    public CallEventHandler(CallService service, Looper looper, int kind) {
        super(looper);
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1010109) {
            Intent intent = new Intent(service, CallParentActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a Service context, and
            // NO_USER_ACTION stops the foreground activity from getting onUserLeaveHint for this
            // launch.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_USER_ACTION);
            intent.putExtra("isNew", true);
            service.startActivity(intent);
        } else if (msg.what == 269488144 && service.notifier != null) {
            service.notifier.showIncomingCall((CallerInfo) msg.obj);
        }
    }
}
