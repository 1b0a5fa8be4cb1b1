/*
 * Builds missed-call notifications in response to the update action that MissedCallReceiver sends.
 * As an IntentService it handles each intent on a worker thread. It does nothing unless
 * READ_CALL_LOG is granted and CallService has already registered itself on the application
 * object.
 */
package com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.service;

import android.app.IntentService;
import android.content.Intent;
import android.content.pm.PackageManager;

import calllog.MissedCallNotifier;

import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.application.IContactCallApplication;

import app.storage.ComponentHolder;

public final class MissedCallNotificationService extends IntentService {
    /**
     * Always 0; MissedCallReceiver reads it.
     */
    public final static int notificationId;

    public MissedCallNotificationService() {
        super(MissedCallNotificationService.class.getName());
    }

    @Override
    public final void onHandleIntent(Intent intent) {
        // The check uses this process's own pid and uid.
        boolean hasPermission = getApplicationContext().checkPermission("android.permission.READ_CALL_LOG", android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED;
        IContactCallApplication application = (IContactCallApplication) getApplicationContext();
        CallService callService = application.callService;

        if (intent != null && hasPermission) {
            String action = intent.getAction();

            if (action != null) {
                if (action.equals("com.dalvodex.flash.callerscreen.caller.IphoneCallerId.service.UPDATE_MISSED_CALL_NOTIFICATIONS")) {
                    // callService is null when the in-call service has not been created, and then
                    // no notification is built.
                    if (callService != null)
                        new MissedCallNotifier(getApplicationContext(), true, true).notifyMissed(new ComponentHolder(this, callService, 7));
                }
            }

        }
    }

    static {
        notificationId = 0;
    }
}
