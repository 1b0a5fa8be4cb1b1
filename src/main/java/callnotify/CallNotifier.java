/*
 * Posts, and later cancels, the incoming-call notification. showIncomingCall builds a CallChannel
 * for the caller and puts an intent to CallParentActivity and accept/decline service intents into
 * a custom RemoteViews layout. It then posts the notification under a fixed ID and schedules two
 * delayed main-thread tasks. The dismiss methods cancel that ID or its neighbours. They fall back
 * to the application instance when no context is set, and they clear lastCall, which
 * showIncomingCall sets.
 */
package callnotify;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.telecom.Call;
import android.view.View;
import android.widget.RemoteViews;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.application.IContactCallApplication;
import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.main.CallParentActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.main.NotificationManagerService;

import app.storage.PrefsStore;

import model.CallSettings;

import calls.CallHolder;

import h0.q_2;
import h0.r_2;

/**
 * Shows and cancels the incoming-call notification.
 */
public final class CallNotifier {
    /**
     * The other IDs are derived from this base: 4242 is the incoming call, 4243 is also cancelled
     * by dismissAll, and 4244 is cancelled by dismissMissed. Posting again under 4242 replaces the
     * earlier incoming-call notification.
     */
    private static final int NOTIFICATION_ID = 4242;
    private static final String ACCEPT_CALL_ACTION = "com.dalvodex.flash.callerscreen.caller.IphoneCallerId.action.ACCEPT_CALL";
    private static final String DECLINE_CALL_ACTION = "com.dalvodex.flash.callerscreen.caller.IphoneCallerId.action.DECLINE_CALL";
    private static final long CALL_TIMEOUT_MS = 3000L;
    private static final long REFRESH_DELAY_MS = 500L;

    public CallSettings settings;
    public Context context;
    public final PrefsStore callPrefs;
    public final PrefsStore messagePrefs;
    public Handler timeoutHandler;
    public Handler refreshHandler;
    public CallHolder lastCall;

    public CallNotifier(Context ctx) {
        this.context = ctx;
        this.callPrefs = new PrefsStore(ctx, 7);
        this.messagePrefs = new PrefsStore(ctx, 7);
    }

    public final void dismissCall() {
        try {
            // The fallback lets dismissing work even when the context field is null. Any failure
            // here is caught and logged, unlike in dismissAll and dismissMissed.
            if (this.context == null) this.context = IContactCallApplication.instance;
            Context ctx = this.context;
            if (ctx != null) {
                ((android.app.NotificationManager) ctx
                        .getSystemService(Context.NOTIFICATION_SERVICE))
                        .cancel(NOTIFICATION_ID);
                lastCall = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void dismissAll() {
        if (this.context == null) {
            this.context = IContactCallApplication.instance;
        }
        Context context = this.context;
        if (context != null) {
            ((android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
            ((android.app.NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID + 1);
            lastCall = null;
        }
    }

    public final void dismissMissed() {
        if (this.context == null) this.context = IContactCallApplication.instance;
        Context context = this.context;
        if (context != null) {
            ((android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID + 2);
        }
    }

    public final void showIncomingCall(CallerInfo caller) {
        this.lastCall = caller.call;
        // Unlike the dismiss methods, this has no fallback, so context must be non-null before the
        // call.
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Building the channel also registers it on Android O or later, before the notification is
        // posted against its ID.
        CallChannel channel = new CallChannel(context, caller);
        Intent callActivity = new Intent(context, CallParentActivity.class);
        callActivity.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        callActivity.putExtra("fromNotification", true);
        // The number extra is added only when the caller has a call holder. Otherwise the activity
        // gets no incomingNumber at all.
        if (channel.callRecord != null) {
            try {
                if (channel.callRecord.call.getDetails().hasProperty(Call.Details.PROPERTY_CONFERENCE)) {
                    callActivity.putExtra("incomingNumber", (String) null);
                } else {
                    // The scheme-specific part drops the scheme, so tel:123 gives 123. Conference
                    // calls get null, and so does any failure reading the details, such as a null
                    // handle.
                    callActivity.putExtra("incomingNumber", channel.callRecord.call.getDetails().getHandle().getSchemeSpecificPart());
                }
            } catch (Exception e) {
                callActivity.putExtra("incomingNumber", (String) null);
                e.printStackTrace();
            }
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses any earlier pending intent for this
        // activity and replaces its extras, so the latest caller's number wins.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, callActivity, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        CallerInfo info = channel.info;
        RemoteViews content = new RemoteViews(context.getPackageName(), R.layout.icall_notification_view);
        try {
            // With a name, the layout shows the name and the number on two lines. Without one, the
            // number takes the name slot and the second line is hidden.
            if (info.name != null) {
                content.setTextViewText(R.id.txtPopName, info.name);
                content.setTextViewText(R.id.txtPopNumber, info.number);
                content.setViewVisibility(R.id.txtPopNumber, View.VISIBLE);
            } else {
                content.setTextViewText(R.id.txtPopName, info.number);
                content.setTextViewText(R.id.txtPopNumber, "");
                content.setViewVisibility(R.id.txtPopNumber, View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Answer and decline share request code 0 but differ in action, so Android keeps them as
        // two distinct pending intents.
        PendingIntent answerIntent = PendingIntent.getService(context, 0, new Intent(context, NotificationManagerService.class)
                .setAction(ACCEPT_CALL_ACTION), PendingIntent.FLAG_IMMUTABLE);
        PendingIntent rejectIntent = PendingIntent.getService(context, 0, new Intent(context, NotificationManagerService.class)
                .setAction(DECLINE_CALL_ACTION), PendingIntent.FLAG_IMMUTABLE);
        content.setOnClickPendingIntent(R.id.framePopAccept, answerIntent);
        content.setOnClickPendingIntent(R.id.framePopDecline, rejectIntent);
        r_2 builder = new r_2(context, channel.channelId);
        builder.x.icon = R.drawable.i_call_notification_call;
        builder.k = 2;
        builder.f(2, true);
        builder.o = "call";
        builder.g = contentIntent;
        builder.h = contentIntent;
        builder.f(128, true);
        builder.x.sound = null;
        builder.x.audioStreamType = -1;
        builder.x.audioAttributes = q_2.a(q_2.e(q_2.c(q_2.b(), 4), 5));
        builder.x.vibrate = channel.vibrationPattern;
        builder.x.defaults = 4;
        builder.x.flags |= 1;
        builder.r = content;
        builder.s = content;
        builder.t = content;
        Notification incoming = builder.b();
        // Marking the notification ongoing keeps it in place while the call rings. It is removed
        // through dismissCall or dismissAll.
        incoming.flags |= Notification.FLAG_SHOW_LIGHTS | Notification.FLAG_ONGOING_EVENT;
        nm.notify(NOTIFICATION_ID, incoming);
        // Both delayed tasks are queued only after the notification is posted. The 500 ms refresh
        // fires before the 3000 ms timeout.
        scheduleTimeout();
        scheduleRefresh();
    }

    // Posts task 1 on the main thread after three seconds.
    public final void scheduleTimeout() {
        timeoutHandler = new Handler(Looper.getMainLooper());
        timeoutHandler.postDelayed(new TimeoutTask(this, 1), CALL_TIMEOUT_MS);
    }

    // Posts task 0 on the main thread after half a second.
    public final void scheduleRefresh() {
        refreshHandler = new Handler(Looper.getMainLooper());
        refreshHandler.postDelayed(new TimeoutTask(this, 0), REFRESH_DELAY_MS);
    }
}
