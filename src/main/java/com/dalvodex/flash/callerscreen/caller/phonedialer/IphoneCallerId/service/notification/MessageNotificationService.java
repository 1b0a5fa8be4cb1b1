/*
 * Handles the actions of a message notification on a worker thread. The full-content, reply and
 * dismiss actions all cancel the notification with id 1002, and dismiss also logs the event. Any
 * other action is logged as a warning, and a null intent or action is ignored.
 */
package com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.service.notification;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Intent;

public class MessageNotificationService extends IntentService {

    public MessageNotificationService() {
        // The name given here is used for the worker thread.
        super("MessageNotificationService");
    }

    @Override
    public final void onHandleIntent(Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                switch (action) {
                    case "ACTION_FULL_CONTENT":
                        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(1002);
                        break;
                    case "ACTION_REPLY":
                        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(1002);
                        break;
                    case "ACTION_DISMISS":
                        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(1002);
                        android.util.Log.d("MessageNotificationSvc", "Dismiss action triggered");
                        break;
                    // Unknown actions leave the notification in place.
                    default:
                        android.util.Log.w("MessageNotificationSvc", "Unknown action: " + action);
                        break;
                }
            }
        }
    }
}
