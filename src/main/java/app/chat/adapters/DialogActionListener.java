/*
 * Serves as one click handler for several unrelated buttons, picked by an integer mode; target and
 * argument are untyped and each mode casts them to the pair it expects. Mode 0 asks the user to
 * confirm unblocking a conversation, mode 1 unblocks at once through the holder's adapter, modes 2
 * to 4 dismiss a dialog and open the default-apps settings screen, and any other mode dismisses a
 * dialog and forwards the click to a wrapped listener.
 */
package app.chat.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.dalvodex.flash.callerscreen.caller.R;

import app.block.CallLogFragment;
import app.sms.ui.BlockedListCallbacks;
import app.sms.ui.MessageScreenFragment;
import app.tasks2.ActionClickListener;
import model.ConversationItem;
import androidx.fragment.app.Fragment;
import dialogs.ChunkScanner;

public final class DialogActionListener implements View.OnClickListener {

    /**
     * Must match the objects passed as target and argument, or onClick throws ClassCastException.
     */
    public final int mode;
    public final Object target;
    public final Object argument;

    public DialogActionListener(Object target, int mode, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        Object secondary = this.argument;
        Object primary = this.target;
        switch (this.mode) {
            case 0:
                MessageListAdapter messageListAdapter = (MessageListAdapter) primary;
                ConversationItem messageInfo = (ConversationItem) secondary;
                BlockedListCallbacks itemListener = messageListAdapter.itemCallback;
                // Nothing happens when the adapter has no callback set.
                if (itemListener != null) {
                    Fragment fragment = itemListener.fragment;
                    var fragmentManager = fragment.requireActivity();
                    StringBuilder messageBuilder = new StringBuilder();
                    Resources res = fragment.getResources();
                    String unblockText = res.getString(R.string.unblock);
                    messageBuilder.append(unblockText);
                    String sender = messageInfo.name;
                    // The message is the unblock string followed directly by the sender's name and
                    // " ?"; no separator is inserted between the string and the name.
                    String dialogMessage = messageBuilder.append(sender).append(" ?").toString();
                    Resources res2 = fragment.getResources();
                    String dialogTitle = res2.getString(R.string.unblock);
                    // The confirm button gets an ActionClickListener for the same item, and no
                    // listener is passed for the other button.
                    ActionClickListener positiveAction = new ActionClickListener(fragment, 2, messageInfo);
                    ChunkScanner.showConfirmDialog(fragmentManager, dialogMessage, dialogTitle, null, positiveAction);
                }
                break;
            case 1:
                BlockedRecipientHolder recipientHolder = (BlockedRecipientHolder) primary;
                ConversationItem blockedRecipient = (ConversationItem) secondary;
                // Unblocks without asking. Unlike mode 0 there is no null check, so the adapter's
                // itemListener must be set before this runs.
                recipientHolder.adapter.itemListener.unblock(blockedRecipient);
                break;
            case 2:
                MessageScreenFragment messageScreenFragment = (MessageScreenFragment) primary;
                Dialog dialog = (Dialog) secondary;
                String defaultAppAction = "android.settings.MANAGE_DEFAULT_APPS_SETTINGS";
                int defaultTabPosition = MessageScreenFragment.DEFAULT_TAB;
                // The dialog is dismissed before the settings screen starts, so it is not left
                // open behind it.
                dialog.dismiss();
                messageScreenFragment.startActivity(new Intent(defaultAppAction));
                break;
            case 3:
                Dialog dialogSecond = (Dialog) primary;
                Context settingsContext = (Context) secondary;
                dialogSecond.dismiss();
                // The activity is started from the context passed as argument, so that context
                // must be able to start activities.
                settingsContext.startActivity(new Intent("android.settings.MANAGE_DEFAULT_APPS_SETTINGS"));
                break;
            // Q is API 29 (Android 10). Older devices only get a toast.
            case 4:
                CallLogFragment callLogFragment = (CallLogFragment) primary;
                Dialog callLogDialog = (Dialog) secondary;
                int defaultPosition = CallLogFragment.DEFAULT_FLAG;
                // Dismissed first on both paths, so the dialog closes even where only a toast
                // follows.
                callLogDialog.dismiss();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    callLogFragment.startActivity(new Intent("android.settings.MANAGE_DEFAULT_APPS_SETTINGS"));
                } else {
                    Toast.makeText(callLogFragment.requireContext(), "Default Caller ID requires Android 10+", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                // Any other mode dismisses, then forwards the same view to the wrapped listener if
                // one was given.
                Dialog dialogFirst = (Dialog) primary;
                View.OnClickListener clickListener = (View.OnClickListener) secondary;
                dialogFirst.dismiss();
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
        }
    }
}
