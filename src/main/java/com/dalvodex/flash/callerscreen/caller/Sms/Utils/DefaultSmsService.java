package com.dalvodex.flash.callerscreen.caller.Sms.Utils;

import android.os.RemoteException;
import android.service.carrier.CarrierMessagingService;
import android.service.carrier.MessagePdu;
import android.telephony.SmsManager;
import android.util.Log;

import androidx.annotation.NonNull;

/**
 * Carrier messaging service that sends text through SmsManager and reports every incoming message
 * as received.
 */
public class DefaultSmsService extends CarrierMessagingService {

    private static final String TAG = "DefaultSmsService";

    @Override
    public final void onSendTextSms(@NonNull String smsBody, int subId, @NonNull String destinationAddress, int carrierId, ResultCallback<SendSmsResult> callback) {
        // Handle sending SMS here
        Log.d(TAG, "Sending SMS to: " + destinationAddress);

        // Use SmsManager to send SMS
        SmsManager smsManager = SmsManager.getDefault();
        // No sent or delivery PendingIntents are passed, so the outcome of the send is not
        // observed here.
        smsManager.sendTextMessage(destinationAddress, null, smsBody, null, null);

        // Send result back to the system
        try {
            // OK is reported right after the message is handed to SmsManager.
            SendSmsResult result = new SendSmsResult(SEND_STATUS_OK, 0);
            callback.onReceiveResult(result);
        } catch (RemoteException e) {
            // A failure in the system callback is rethrown as an unchecked exception.
            throw new RuntimeException(e);
        }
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
