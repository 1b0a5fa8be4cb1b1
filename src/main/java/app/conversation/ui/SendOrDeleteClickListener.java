/*
 * Sends SMS text from the conversation screen or deletes whole conversations, chosen by `mode`.
 * Mode 0 reads the input box, checks the send permission, sends through send() and appends the
 * outgoing item to the activity's list. Any other mode deletes every message in the current thread
 * and empties the list when the provider reports deleted rows. send() is static and needs only a
 * Context and the two strings.
 */
package app.conversation.ui;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.telephony.SmsMessage;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.Sms.activities.ConversationActivity;

import model.ConversationItem;

import dialogs.ChunkScanner;

import androidx.core.app.ActivityCompat;

public final class SendOrDeleteClickListener implements View.OnClickListener {
    private final int mode;
    private final ConversationActivity activity;

    public SendOrDeleteClickListener(ConversationActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /** Sends the text to the number and stores it in Sent; SmsSendService sends through here too. */
    public static void send(Context context, String number, String message) {
        SmsManager smsManager = SmsManager.getDefault();
        // The first element of calculateLength is the number of SMS parts the text needs. With GSM
        // encoding, 160 characters fit one part and go through sendTextMessage. A 200-character
        // text needs two parts and is split by divideMessage for the multipart call.
        if (SmsMessage.calculateLength(message, false)[0] > 1) {
            // Null PendingIntents mean no sent or delivery reports are requested.
            smsManager.sendMultipartTextMessage(number, null, smsManager.divideMessage(message), null, null);
        } else {
            smsManager.sendTextMessage(number, null, message, null, null);
        }
        // The Sent record is written after sending. A failed or null insert is only logged, so the
        // send itself still stands.
        try {
            ContentValues values = new ContentValues();
            values.put(Telephony.Sms.ADDRESS, number);
            values.put(Telephony.Sms.BODY, message);
            values.put(Telephony.Sms.DATE, System.currentTimeMillis());
            // READ=1 stores the outgoing copy as already read.
            values.put(Telephony.Sms.READ, 1);
            values.put(Telephony.Sms.TYPE, Telephony.Sms.MESSAGE_TYPE_SENT);
            Uri uri = context.getContentResolver().insert(Uri.parse("content://sms/sent"), values);
            if (uri == null) {
                Log.e("SMS", "Failed to insert SMS into Sent folder.");
            }
        } catch (Exception e) {
            Log.e("SMS", "Failed to insert SMS: " + e.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                String message = activity.messageInput.getText().toString().trim();
                // A pending camera image is cleared from the preview before the text check, so a
                // send tap drops it even when the text is empty.
                if (activity.cameraImageUri != null) {
                    activity.imagePreview.setImageDrawable(null);
                    activity.imagePreviewLayout.setVisibility(View.GONE);
                    activity.cameraImageUri = null;
                }
                // Input that is only whitespace trims to empty and returns here, leaving the input
                // box untouched.
                if (message.isEmpty()) return;
                if (ChunkScanner.checkPermission(activity, Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED) {
                    // Request code 1 asks for SEND_SMS. This tap sends nothing, and the input is
                    // still cleared below.
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.SEND_SMS}, 1);
                    Toast.makeText(activity, "Please allow SMS permission", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        send(activity, activity.phoneNumber, message);
                        // The item is appended only after send returns. If send throws, the list
                        // is unchanged and the failure toast shows instead.
                        activity.messages.add(new ConversationItem("You", message, "", activity.phoneNumber, System.currentTimeMillis(), false, true, ""));
                        activity.messageAdapter.notifyItemInserted(activity.messages.size() - 1);
                        activity.messageRecycler.scrollToPosition(activity.messages.size() - 1);
                        Toast.makeText(activity, activity.getResources().getString(R.string.msg_sent_success), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(activity, "Failed to send message: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                // Reached after a permission request, a successful send or a failed one, so the
                // box is emptied in each case.
                activity.messageInput.setText("");
                return;
            }
            default: {
                String threadId = activity.getThreadId(activity.phoneNumber);
                int deleted = activity.getContentResolver().delete(
                        Uri.parse("content://sms/conversations/".concat(threadId)),
                        null,
                        null
                );
                // The list is cleared only when at least one row was deleted. A count of zero
                // leaves the list as it is and shows the failure text.
                String toastMessage = deleted > 0
                        ? activity.getResources().getString(R.string.chat_delete_success)
                        : "Failed to delete messages";
                if (deleted > 0) {
                    activity.messages.clear();
                    activity.messageAdapter.notifyDataSetChanged();
                }
                Toast.makeText(activity, toastMessage, Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
