/*
 * Acts as the telecom in-call service: it publishes itself through a static field and the
 * application object, screens each added call, and relays call events to the rest of the app.
 * onCallAdded first stores the caller's number in the shared phoneNumber field, then applies three
 * preference-driven filters (blocked country prefixes, non-contacts, numbers outside "+1") and
 * rejects through rejectCall, which reads that same field to add the prefix to the system block
 * list. Calls that pass get the shared callCallback, a message to the main-thread handler, and, if
 * ringing, a notification task and optional flash. onCallRemoved unregisters the callback,
 * refreshes the call list and log, and opens the post-call summary once no calls remain.
 */
package com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.service;

import android.app.KeyguardManager;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.telecom.InCallService;
import android.util.Log;

import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.application.IContactCallApplication;
import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.main.PostCallSummaryActivity;

import app.storage.PrefsStore;

import calls.CallUtils;

import calls.CallHolder;
import calls.ClearCallLogTask;

import app.util.CallEventHandler;

import java.util.HashSet;
import java.util.Set;

import app.tasks2.BackgroundTask;

import listener.CallScreenCallback;
import listener.CallStateListener;

import callcontrol.CallCallback;
import callcontrol.CallRejectHelper;

import callnotify.CallNotifier;

import flash.FlashController;

public class CallService extends InCallService {
    /**
     * One callback instance is registered on every accepted call and unregistered in
     * onCallRemoved.
     */
    public final CallCallback callCallback = new CallCallback(this);
    /**
     * Messages posted here run on the main thread.
     */
    public final CallEventHandler handler = new CallEventHandler(this, Looper.getMainLooper(), 2);
    /**
     * Set in onCreate, so it stays null until the system has bound this service.
     */
    public static CallService instance;
    public Call currentCall;
    public CallScreenCallback callSettings;
    public CallStateListener callHelper;
    public CallService service;
    public PrefsStore prefs;
    /**
     * Overwritten for each added call; rejectCall reads it, so it must be set before rejectCall
     * runs.
     */
    public String phoneNumber;
    public CallNotifier notifier;

    @Override
    public final void onCreate() {
        super.onCreate();
        this.service = this;
        this.prefs = new PrefsStore(this, 7);
        ((IContactCallApplication) this.getApplicationContext()).callService = this.service;
        instance = this;
        this.notifier = new CallNotifier(this.getApplicationContext());
        this.notifier = new CallNotifier(this.getApplicationContext());

    }


    @Override
    public final void onCallAdded(Call call) {
        super.onCallAdded(call);
        currentCall = call;
        if (call.getDetails() != null && call.getDetails().getHandle() != null) {
            phoneNumber = call.getDetails().getHandle().getSchemeSpecificPart();
        } else {
            phoneNumber = null;
        }
        // A call with no handle skips country-code blocking.
        if (phoneNumber != null) {
            String code = getCountryCodePrefix(phoneNumber);
            android.content.SharedPreferences prefs = ((android.content.SharedPreferences) this.prefs.source);
            Set<String> blockedCodes = prefs.getStringSet("blocked_country_code", new HashSet<>());

            // code is non-null only for numbers starting with "+", so local-format numbers never
            // match a blocked code. Each stored code is matched as a prefix: with {"+61"},
            // "+61412345678" is rejected and "+4420..." is not.
            if (blockedCodes != null && code != null && startsWithBlockedCode(phoneNumber, blockedCodes)) {
                rejectCall(call);
                return;
            }
        }

        // This branch and the international one return after rejecting, so no callback is
        // registered and no screen or notification is started for the rejected call.
        if (Boolean.valueOf(((android.content.SharedPreferences) this.prefs.source).getBoolean("block_unknown_calls", false))) {
            // A null number skips the contact lookup, so calls without a handle are not treated as
            // unknown.
            String numberToCheck = phoneNumber;
            if (numberToCheck != null) {
                android.net.Uri lookupUri = android.net.Uri.withAppendedPath(android.provider.ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                        android.net.Uri.encode(numberToCheck));
                String[] projection = {android.provider.ContactsContract.PhoneLookup._ID};

                android.database.Cursor cursor = getContentResolver().query(lookupUri, projection, null, null, null);
                boolean isContact = false;
                try {
                    // Any matching contact row counts as a contact; the cursor is closed in the
                    // finally block even if getCount throws.
                    if (cursor != null && cursor.getCount() > 0) {
                        isContact = true;
                    }
                } finally {
                    if (cursor != null) cursor.close();
                }

                if (!isContact) {
                    rejectCall(call);
                    return;
                }
            }
        }
        if (Boolean.valueOf(((android.content.SharedPreferences) this.prefs.source).getBoolean("block_international_calls", false))) {
            String numberToCheck = phoneNumber;
            if (numberToCheck != null) {
                // A number without a leading "+" is in local format and is treated as domestic.
                if (!numberToCheck.startsWith("+")) {
                    numberToCheck = "+1" + numberToCheck;
                }

                // Traced: "5551234" becomes "+15551234" and passes; "+15551234" passes;
                // "+442071234567" is rejected.
                if (!numberToCheck.startsWith("+1")) {
                    rejectCall(call);
                    return;
                }
            }
        }


        // These states mean the call was already under way or ended when it was added, as opposed
        // to a fresh ringing call.
        boolean callInProgress = call.getState() == Call.STATE_ACTIVE
                || call.getState() == Call.STATE_DIALING
                || call.getState() == Call.STATE_CONNECTING
                || call.getState() == Call.STATE_HOLDING
                || call.getState() == Call.STATE_DISCONNECTED;

        // Registered only after every blocking check, so rejected calls never get callbacks.
        call.registerCallback(callCallback);
        PowerManager powerManager = (PowerManager) getApplicationContext().getSystemService(POWER_SERVICE);
        phoneNumber = call.getDetails() != null &&
                call.getDetails().getHandle() != null ? call.getDetails().getHandle().getSchemeSpecificPart() : null;

        Message msg;
        // device is not interactive
        if (!powerManager.isInteractive()) {
            msg = new Message();
            msg.what = 1010109;
            msg.arg1 = -1;
            handler.sendMessage(msg);
        } else {
            // keyguard locked
            KeyguardManager km = ((KeyguardManager) getSystemService(KEYGUARD_SERVICE));
            if (km.inKeyguardRestrictedInputMode()) {
                msg = new Message();
                msg.what = 1010109;
                msg.arg1 = -1;
                handler.sendMessage(msg);
            } else if (callInProgress || getCalls().size() > 1 || (Build.MANUFACTURER.equalsIgnoreCase("vivo"))) {
                // call already in progress, several calls, or a vivo device
                msg = new Message();
                msg.what = 1010109;
                msg.arg1 = 1;
                handler.sendMessage(msg);
            }
        }

        // new incoming call
        if (call.getState() == Call.STATE_RINGING) {
            // The notification work runs on its own thread so onCallAdded returns quickly.
            CallHolder callHolder = new CallHolder(call);
            Thread newIncomingCallNotificationThread = new Thread(new BackgroundTask(this, 17, callHolder));
            newIncomingCallNotificationThread.start();
            if (prefs.getBoolean2("flash", false)) {
                // The flash controller is created once and reused; ringing is set before start so
                // start sees the ringing state.
                if (FlashController.instance == null) {
                    FlashController.instance = new FlashController(this);
                }
                FlashController.instance.ringing = true;
                FlashController.instance.start();
            }
        }
    }

    /**
     * Rejects the call, then tries to add the caller's country prefix to the system block list.
     */
    public final void rejectCall(Call call) {
        // API 30 and above use CallRejectHelper; older versions reject with a message flag set and
        // no message text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            CallRejectHelper.reject(call);
        } else {
            call.reject(true, null);
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            // Uses the phoneNumber field, not the call; a local-format number gives a null code,
            // so nothing is inserted.
            String code = getCountryCodePrefix(phoneNumber);
            if (code != null) {
                // إضافة البادئة (مثلاً +61) إلى قائمة الأرقام المحظورة الرسمية
                android.content.ContentValues values = new android.content.ContentValues();
                values.put("original_number", code);
                try {
                    // Writing to the system block list needs the app to be the default dialer;
                    // without that the SecurityException is logged and the rejection still stands.
                    getContentResolver().insert(android.provider.BlockedNumberContract.BlockedNumbers.CONTENT_URI, values);
                } catch (SecurityException e) {
                    Log.e("CallService", "Failed to block country code (permission denied): " + e.getMessage());
                }
            }
        }
    }

    /**
     * This returns the "+" plus up to the next two characters, e.g. "+61412345678" gives "+61". A
     * number without a leading "+" gives null.
     */
    public static String getCountryCodePrefix(String number) {
        if (number != null && number.startsWith("+") && number.length() > 1) {
            // Because the number starts with "+", indexOf returns 0 and this is substring(0,
            // min(3, length)); "+1" alone gives "+1".
            return number.substring(0, Math.min(number.indexOf("+") + 3, number.length()));
        }
        return null;
    }

    /**
     * Returns true if any stored code is a prefix of the number.
     */
    private static boolean startsWithBlockedCode(String number, Set<String> codes) {
        for (String code : codes) {
            // Null entries and entries shorter than two characters are skipped, so a bare "+"
            // never matches.
            if (code != null && code.length() > 1 && number.startsWith(code)) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void onCallRemoved(Call call) {
        super.onCallRemoved(call);
        call.unregisterCallback(callCallback);
        // Listeners registered under "update_call_list" receive the removed call.
        CallUtils.forKey("update_call_list").dispatch(call);
        try {
            Thread clearAsyncThread = new Thread(new ClearCallLogTask(1));
            clearAsyncThread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String phoneNumber = null;
        try {
            // For a conference the first child's number is used; a missing handle or an empty
            // child list throws, leaving phoneNumber null.
            if (call.getDetails().hasProperty(android.telecom.Call.Details.PROPERTY_CONFERENCE)) {
                call = call.getChildren().get(0);
            }
            phoneNumber = call.getDetails().getHandle().getSchemeSpecificPart();
        } catch (Exception ignored) {
        }

        // if the last call is removed, show the post-call screen
        if (getCalls().size() == 0) {
            if (phoneNumber != null)
                if (prefs.getBoolean2("PostCallScreen", true)) {
                    Intent callScreenIntent = new Intent(getApplicationContext(), PostCallSummaryActivity.class);
                    // NEW_TASK is required to start an activity from a service context.
                    callScreenIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    callScreenIntent.putExtra("number", phoneNumber);
                    getApplicationContext().startActivity(callScreenIntent);
                }
        }
    }

    @Override
    public final void onCallAudioStateChanged(CallAudioState callAudioState) {
        // Null audio states are not forwarded, but the superclass is still notified.
        if (callAudioState != null) {
            CallUtils.forKey("CallAudioState").dispatch(callAudioState);
        }
        super.onCallAudioStateChanged(callAudioState);
    }


}
