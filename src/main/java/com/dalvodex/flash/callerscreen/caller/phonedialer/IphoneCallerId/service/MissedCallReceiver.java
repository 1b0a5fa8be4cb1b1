/*
 * Receives the telecom broadcast asking the app to show missed calls and forwards it to
 * MissedCallNotificationService as the update action. The phone number extra only decides whether
 * to forward; it is not passed on.
 */
package com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class MissedCallReceiver extends BroadcastReceiver {
    public MissedCallReceiver() {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null && "android.telecom.action.SHOW_MISSED_CALLS_NOTIFICATION".equals(intent.getAction())) {
            String phoneNumber = intent.getStringExtra("android.telecom.extra.NOTIFICATION_PHONE_NUMBER");
            int notificationId = MissedCallNotificationService.notificationId;

            if (phoneNumber != null) {
                Intent serviceIntent = new Intent(context, MissedCallNotificationService.class);
                serviceIntent.setAction("com.dalvodex.flash.callerscreen.caller.IphoneCallerId.service.UPDATE_MISSED_CALL_NOTIFICATIONS");
                if (context != null) {
                    try {
                        // On Android 8.0 and above, starting a service while the app is in the
                        // background throws IllegalStateException; it is caught and printed, and
                        // that update is skipped.
                        context.startService(serviceIntent);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }

            }
        }
    }
}
