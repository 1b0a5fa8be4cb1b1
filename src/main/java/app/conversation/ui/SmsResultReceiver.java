/*
 * Updates the conversation screen from broadcasts, with `mode` choosing how. Mode 0 takes the
 * result for a file message at the given list position and marks it Sent or Failed from the result
 * code. Any other mode appends an incoming text when the broadcast's sender matches the open
 * conversation. Both branches change the activity's message list and notify its adapter.
 */
package app.conversation.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneNumberUtils;
import android.widget.Toast;

import com.dalvodex.flash.callerscreen.caller.Sms.activities.ConversationActivity;

import model.ConversationItem;

public final class SmsResultReceiver extends BroadcastReceiver {
    private final int mode;
    private final ConversationActivity activity;

    public SmsResultReceiver(ConversationActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (mode) {
            case 0:
                // A missing position extra reads as -1, and like any index outside the list it is
                // ignored without a toast. For a list of 3 items, only 0 to 2 are accepted.
                int index = intent.getIntExtra("position", -1);
                if (index >= 0 && index < activity.messages.size()) {
                    ConversationItem item = activity.messages.get(index);
                    String message;
                    // Only Activity.RESULT_OK counts as sent; any other result code marks the item
                    // Failed.
                    if (getResultCode() == Activity.RESULT_OK) {
                        item.status = "Sent";
                        message = "File sent successfully";
                    } else {
                        item.status = "Failed";
                        message = "File failed to send";
                    }
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    activity.messageAdapter.notifyItemChanged(index);
                }
                return;
            default:
                // Only broadcasts whose action is the exact string "SMS_RECEIVED_ACTION" are
                // handled; any other action does nothing.
                if ("SMS_RECEIVED_ACTION".equals(intent.getAction())) {
                    String sender = intent.getStringExtra("sender");
                    String body = intent.getStringExtra("body");
                    // Both extras are required, and sender must match the open conversation's
                    // number. The item uses the open conversation's contact name and number.
                    if (sender != null && body != null && PhoneNumberUtils.compare(sender, activity.phoneNumber)) {
                        // The two boolean flags are the reverse of those on the outgoing item
                        // SendOrDeleteClickListener builds. The timestamp is the time this
                        // broadcast is handled.
                        activity.messages.add(new ConversationItem(activity.contactName, body, "", activity.phoneNumber, System.currentTimeMillis(), true, false, ""));
                        activity.messageAdapter.notifyItemInserted(activity.messages.size() - 1);
                        activity.messageRecycler.scrollToPosition(activity.messages.size() - 1);
                    }
                }
                return;
        }
    }
}
