/*
 * Started service that carries out the actions of the call notifications: answering, declining or
 * hanging up the live call, and the missed-call and reminder shortcuts for calling back, messaging
 * or opening the home screen. Each onStartCommand takes the last call and its settings from the
 * application's CallService notifier, maps the intent action to a small code and runs that branch.
 * It cannot be bound and every path returns START_NOT_STICKY, so the system does not recreate it
 * after it is killed. Answering reopens CallParentActivity with fromNotification set, which that
 * activity treats as a launch for a live call.
 */
package com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.main;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.telecom.Call;
import android.text.TextUtils;

import app.tasks2.ActionClickListener;

import callnotify.CallNotifier;

import calls.CallHolder;

import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.application.IContactCallApplication;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.HomeActivity;

import model.CallSettings;

import calls.CallUtils;

import app.storage.PrefsStore;

@SuppressLint({"WrongConstant"})
public class NotificationManagerService extends Service {
    public Application application;
    // Taken from the notifier's lastCall at the start of each command; answerCall and the decline
    // branch both read it.
    public CallHolder currentCall;

    // SENDTO with an sms: URI opens a messaging app on the number; FLAG_ACTIVITY_NEW_TASK is
    // required because the context may be a service, and any failure, such as no app handling the
    // intent, is printed and ignored.
    public static void sendSms(Context context, String number) {
        try {
            Intent intent = new Intent("android.intent.action.SENDTO", Uri.fromParts("sms", number, null));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void answerCall() {
        if (this.currentCall != null && this.currentCall.call != null) {
            // Answers with the video state the call already reports, so a video call is answered
            // as video and an audio call as audio.
            int videoState = this.currentCall.call.getDetails().getVideoState();
            this.currentCall.call.answer(videoState);
            if (this.application != null) {
                // Notification id 4242 is cancelled once the call is answered.
                NotificationManager notificationManager = (NotificationManager) this.application.getSystemService("notification");
                if (notificationManager != null) {
                    notificationManager.cancel(4242);
                }
            }

            Intent intent = new Intent(this, CallParentActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // fromNotification makes CallParentActivity.onCreate start its call task and refresh
            // the call list.
            intent.putExtra("show_relaunch", false);
            intent.putExtra("fromNotification", true);
            try {
                // A call with no handle throws here; the catch stores a null incomingNumber so the
                // activity still opens.
                intent.putExtra("incomingNumber", this.currentCall.call.getDetails().getHandle().getSchemeSpecificPart());
            } catch (Exception e) {
                e.printStackTrace();
                intent.putExtra("incomingNumber", (String) null);
            }

            this.startActivity(intent);
        }

    }

    // Falls back to getApplication when the field was never set, then cancels notification id
    // 4245, which both reminder actions call this for.
    public final void cancelReminderNotification() {
        if (this.application == null) {
            this.application = this.getApplication();
        }

        Application app = this.application;
        if (app != null) {
            NotificationManager notificationManager = (NotificationManager) app.getSystemService("notification");
            notificationManager.cancel(4245);
        }

    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        PrefsStore prefsStore = new PrefsStore(this, 7);
        String action = intent.getAction();

        try {
            // The cast expects the application object to be IContactCallApplication; a failed cast
            // or a missing callService or notifier is caught below and the command ends with no
            // action.
            CallNotifier notifier = ((IContactCallApplication) this.getApplicationContext()).callService.notifier;
            this.currentCall = notifier.lastCall;
            CallSettings callSettings = notifier.settings;
            // Any action that is not listed below is handled like a declined call
            byte actionType = 1;
            // Matches the action by hashCode first and confirms with equals, so a different action
            // sharing one of these hash values keeps code 1; an unknown action also keeps 1 and is
            // handled as a decline.
            switch (action.hashCode()) {
                case 932058961:
                    if (action.equals("com.dalvodex.flash.callerscreen.caller.IphoneCallerId.action.MISSED_CALL")) {
                        actionType = 3;
                    }
                    break;
                case 126777980:
                    if (action.equals("com.dalvodex.flash.callerscreen.caller.IphoneCallerId.action.DELETE")) {
                        actionType = 6;
                    }
                    break;
                case 1419604536:
                    if (action.equals("com.dalvodex.flash.callerscreen.caller.IphoneCallerId.action.DECLINE_CALL")) {
                        actionType = 1;
                    }
                    break;
                case -960387786:
                    if (action.equals("com.dalvodex.flash.callerscreen.caller.IphoneCallerId.action.MESSAGE")) {
                        actionType = 5;
                    }
                    break;
                case 739096262:
                    if (action.equals("com.dalvodex.flash.callerscreen.caller.IphoneCallerId.action.HANG_UP_CALL")) {
                        actionType = 2;
                    }
                    break;
                case -239615740:
                    if (action.equals("com.dalvodex.flash.callerscreen.caller.IphoneCallerId.action.ACCEPT_CALL")) {
                        actionType = 0;
                    }
                    break;
                case -953134661:
                    if (action.equals("com.dalvodex.flash.callerscreen.caller.IphoneCallerId.action.CALLBACK_REMINDER")) {
                        actionType = 7;
                    }
                    break;
                case 582623446:
                    if (action.equals("com.dalvodex.flash.callerscreen.caller.IphoneCallerId.action.CALLBACK")) {
                        actionType = 4;
                    }
                    break;
                case 887601499:
                    if (action.equals("com.dalvodex.flash.callerscreen.caller.IphoneCallerId.action.MESSAGE_REMINDER")) {
                        actionType = 8;
                    }
            }

            switch (actionType) {
                case 0:
                    this.answerCall();
                    return Service.START_NOT_STICKY;
                case 1:
                // Decline and hang-up share one branch: a ringing call is rejected with
                // reject(true, null), a call in any other state is disconnected, and with no
                // current call nothing happens.
                case 2:
                    if (this.currentCall == null) {
                        return Service.START_NOT_STICKY;
                    }

                    if (this.currentCall.call.getState() != Call.STATE_RINGING) {
                        try {
                            if (this.currentCall != null) {
                                this.currentCall.call.disconnect();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        return Service.START_NOT_STICKY;
                    }

                    try {
                        if (this.currentCall != null) {
                            this.currentCall.call.reject(true, null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return Service.START_NOT_STICKY;
                case 3:
                    // A missed-call tap resets the missed counter, stores tab_order 2 and opens
                    // HomeActivity with checkAddCall, clearing any activities above it.
                    prefsStore.putInt2("missed_count", 0);
                    prefsStore.putInt2("tab_order", 2);
                    Intent homeIntent = new Intent(this, HomeActivity.class);
                    homeIntent.putExtra("checkAddCall", true);
                    homeIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    this.startActivity(homeIntent);
                    return Service.START_NOT_STICKY;
                case 4:
                    prefsStore.putInt2("missed_count", 0);
                    // defaultSim is stored as an int only when not empty; a non-numeric value
                    // throws NumberFormatException, which the outer catch takes, so no call is
                    // placed and dismissMissed is not reached.
                    if (!TextUtils.isEmpty(callSettings.defaultSim)) {
                        prefsStore.putInt2("defaultSim", Integer.valueOf(callSettings.defaultSim));
                    }

                    CallUtils.placeCall(this, callSettings.number.trim());
                    break;
                case 5:
                    prefsStore.putInt2("missed_count", 0);
                    sendSms(this, callSettings.number.trim());
                    break;
                case 6:
                    prefsStore.putInt2("missed_count", 0);
                    return Service.START_NOT_STICKY;
                case 7:
                    // With a stored reminderNumber the number is dialled with an
                    // ActionClickListener of code 3; without one HomeActivity is opened instead;
                    // in both cases the reminder notification is cancelled.
                    String reminderNumber = prefsStore.getString2("reminderNumber");
                    if (reminderNumber != null) {
                        CallUtils.dialNumber(this, reminderNumber, new ActionClickListener(this, 3, reminderNumber));
                        this.cancelReminderNotification();
                    } else {
                        Intent fallbackIntent = new Intent(this, HomeActivity.class);
                        fallbackIntent.putExtra("checkAddCall", true);
                        fallbackIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        fallbackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        this.startActivity(fallbackIntent);
                        this.cancelReminderNotification();
                    }
                    return Service.START_NOT_STICKY;
                case 8:
                    // Unlike code 7 there is no null check on the stored number; sendSms prints
                    // and ignores any failure, and the reminder notification is cancelled either
                    // way.
                    sendSms(this, prefsStore.getString2("reminderNumber"));
                    this.cancelReminderNotification();
                    return Service.START_NOT_STICKY;
                default:
                    return Service.START_NOT_STICKY;
            }
            // Reached only by the callback and message branches, which end with break; every other
            // branch returns first.
            notifier.dismissMissed();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Service.START_NOT_STICKY;
    }

}
