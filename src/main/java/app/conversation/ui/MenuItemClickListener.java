/*
 * Handles two rows of the conversation popup menu. Mode 0 asks the activity to edit the contact.
 * Any other mode opens a confirmation dialog whose confirm action is SendOrDeleteClickListener
 * mode 1, which deletes the whole conversation. Both branches dismiss the popup afterwards.
 */
package app.conversation.ui;

import android.view.View;
import android.widget.PopupWindow;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.Sms.activities.ConversationActivity;

import dialogs.ChunkScanner;

public final class MenuItemClickListener implements View.OnClickListener {
    private final int mode;
    private final PopupWindow window;
    private final ConversationActivity activity;

    public MenuItemClickListener(ConversationActivity activity, PopupWindow window, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                activity.editContact(v);
                window.dismiss();
                return;
            default:
                // The dialog's message and its confirm and cancel labels come from resources. The
                // popup is dismissed right after the dialog is shown, without waiting for the
                // user's answer.
                ChunkScanner.showConfirmDialog(
                        activity,
                        activity.getResources().getString(R.string.delete_confirmation),
                        activity.getResources().getString(R.string.delete_all),
                        activity.getResources().getString(R.string.cancel),
                        new SendOrDeleteClickListener(activity, 1)
                );
                window.dismiss();
                return;
        }
    }
}
