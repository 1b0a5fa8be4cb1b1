/*
 * Confirms deletion of one message from a dialog. It first removes the device's SMS rows whose
 * date equals the stored timestamp. It then drops the item at the stored position from the
 * activity's list and tells the adapter.
 */
package app.conversation.ui;

import android.content.DialogInterface;
import android.net.Uri;
import android.widget.Toast;

import com.dalvodex.flash.callerscreen.caller.Sms.activities.ConversationActivity;

public final class DeleteMessageListener implements DialogInterface.OnClickListener {
    private final ConversationActivity activity;
    private final long date;
    private final int position;

    public DeleteMessageListener(int position, long date, ConversationActivity activity) {
        this.activity = activity;
        this.date = date;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        long date = this.date;
        int position = this.position;
        int i = ConversationActivity.DEFAULT_MODE;
        ConversationActivity activity = this.activity;
        try {
            Uri smsUri = Uri.parse("content://sms");
            // The timestamp is passed as a string selection argument, so a stored date of 1000
            // selects only rows whose date column equals 1000.
            activity.getContentResolver().delete(smsUri, "date=?", new String[]{String.valueOf(date)});
        } catch (Exception e) {
            Toast.makeText(activity, "Failed to delete message from device: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // The list removal runs after the provider call whether or not that call threw. `position`
        // must still be inside the list here, or remove throws.
        activity.messages.remove(position);
        activity.messageAdapter.notifyItemRemoved(position);
        Toast.makeText(activity, "Message deleted from chat and device", Toast.LENGTH_SHORT).show();
    }
}
