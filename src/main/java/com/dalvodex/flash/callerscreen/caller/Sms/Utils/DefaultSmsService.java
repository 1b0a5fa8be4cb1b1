package com.dalvodex.flash.callerscreen.caller.Sms.Utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.RemoteException;
import android.os.SystemClock;
import android.service.carrier.CarrierMessagingService;
import android.service.carrier.MessagePdu;
import android.telephony.SmsManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * Carrier messaging service that sends text through SmsManager, reporting the radio's outcome, and
 * reports every incoming message as received.
 */
public class DefaultSmsService extends CarrierMessagingService {

    private static final String TAG = "DefaultSmsService";

    @Override
    public final void onSendTextSms(@NonNull String smsBody, int subId, @NonNull String destinationAddress, int carrierId, ResultCallback<SendSmsResult> callback) {
        // Handle sending SMS here
        Log.d(TAG, "Sending SMS to: " + destinationAddress);

        // Use SmsManager to send SMS
        SmsManager smsManager = SmsManager.getDefault();
        // The sent PendingIntent carries a one-off action, so only this send's outcome reaches
        // its receiver.
        String sentAction = getPackageName() + ".SMS_SENT." + SystemClock.elapsedRealtimeNanos();
        ContextCompat.registerReceiver(this, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                context.unregisterReceiver(this);
                // Send result back to the system
                try {
                    // OK is reported only when the radio layer reports the message sent.
                    SendSmsResult result = new SendSmsResult(getResultCode() == Activity.RESULT_OK ? SEND_STATUS_OK : SEND_STATUS_ERROR, 0);
                    callback.onReceiveResult(result);
                } catch (RemoteException e) {
                    // A failure in the system callback is rethrown as an unchecked exception.
                    throw new RuntimeException(e);
                }
            }
        }, new IntentFilter(sentAction), ContextCompat.RECEIVER_NOT_EXPORTED);
        Intent sentIntent = new Intent(sentAction).setPackage(getPackageName());
        smsManager.sendTextMessage(destinationAddress, null, smsBody, PendingIntent.getBroadcast(this, 0, sentIntent, PendingIntent.FLAG_IMMUTABLE), null);
    }

    @Override
    public final void onReceiveTextSms(@NonNull MessagePdu pdu, @NonNull String format, int destPort, int carrierId, @NonNull ResultCallback<Integer> callback) {
        Log.d(TAG, "Received an SMS");
        try {
            // Each incoming PDU is acknowledged as OK; the only other step is a log line.
            callback.onReceiveResult(RECEIVE_OPTIONS_DEFAULT);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }
}
