/*
 * Ends an incoming call when the caller's number starts with any prefix saved in the app's
 * preferences. On a phone-state broadcast in the ringing state, it reads the caller number and the
 * saved prefix set, and tests each prefix with startsWith until one matches. On a match it ends
 * the call by reflection through TelephonyManager. Any failure during the reflective calls is
 * logged and not rethrown, so the call keeps ringing.
 */
package com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.Set;

public class IncomingCallBlocker extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(TelephonyManager.ACTION_PHONE_STATE_CHANGED)) {
            String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
            String incomingNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);

            if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
                // The preferences file and key must match whatever code stores the prefix set, or
                // no number is ever blocked.
                SharedPreferences sharedPreferences = context.getSharedPreferences("app.VideoStatusPref", Context.MODE_PRIVATE);
                // The null default means nothing is blocked until a set has been saved under this
                // key.
                Set<String> blockedCountryCodes = sharedPreferences.getStringSet("blocked_country_code", null);

                boolean isBlocked = false;
                // A missing number or a missing set leaves isBlocked false, and the call rings
                // normally.
                if (blockedCountryCodes != null && incomingNumber != null) {
                    for (String blockedPrefix : blockedCountryCodes) {
                        // This is a plain text prefix test with no normalising. With "+44" stored,
                        // "+447700…" matches, but "00447700…" does not.
                        if (incomingNumber.startsWith(blockedPrefix)) {
                            isBlocked = true;
                            break;
                        }
                    }
                }

                if (isBlocked) {
                    try {
                        // Ends the call through the hidden ITelephony interface
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        Method getITelephonyMethod = telephonyManager.getClass().getDeclaredMethod("getITelephony");
                        getITelephonyMethod.setAccessible(true);
                        Object iTelephony = getITelephonyMethod.invoke(telephonyManager);

                        Method endCallMethod = iTelephony.getClass().getDeclaredMethod("endCall");
                        endCallMethod.invoke(iTelephony);
                    } catch (Exception e) {
                        Log.e("CallBlocker", "Error ending call: " + e.getMessage());
                    }
                }
            }
        }
    }
}
