/*
 * Handles a long press on a message row. It first reports the row's position to the adapter's
 * listener, then shows a three-item menu built from string resources. The chosen index either
 * copies the body to the clipboard, starts the forward screen with the body, or asks for
 * confirmation before DeleteMessageListener removes the message by position and timestamp.
 */
package app.chat.adapters;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.conversation.ui.DeleteMessageListener;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.Sms.activities.ConversationActivity;
import com.dalvodex.flash.callerscreen.caller.Sms.activities.ForwardMessageActivity;

import helpers.ClipboardHelper;
import model.ConversationItem;

/**
 * Long press on a chat bubble: the message becomes the current one, then a menu copies it,
 * forwards it, or deletes it after a confirmation.
 */
public final class MessageLongClickListener implements View.OnLongClickListener {
    public final MessageAdapter adapter;
    public final ConversationItem item;
    public final int position;

    public MessageLongClickListener(MessageAdapter adapter, ConversationItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        // The position is reported before the menu opens, so the activity already knows the
        // selected message when an item is picked.
        adapter.listener.onResult(position);
        // The adapter's context is cast to ConversationActivity, so this listener works only for
        // adapters created from that screen.
        ConversationActivity activity = (ConversationActivity) adapter.context;
        String[] actions = {activity.getString(R.string.copy), activity.getString(R.string.forward),
                activity.getString(R.string.delete)};
        new AlertDialog.Builder(activity).setItems(actions, (dialog, which) -> {
            switch (which) {
                case 0:
                    ClipboardHelper.copyToClipboard(activity, "message", item.body);
                    Toast.makeText(activity, R.string.message_copied, Toast.LENGTH_SHORT).show();
                    return;
                case 1:
                    Intent intent = new Intent(activity, ForwardMessageActivity.class);
                    intent.putExtra("messageText", item.body);
                    activity.startActivity(intent);
                    return;
                // Index 2, Delete, lands in this default branch; nothing is deleted until the
                // confirmation's positive button is pressed.
                default:
                    new AlertDialog.Builder(activity).setMessage(R.string.delete_confirmation)
                            .setPositiveButton(R.string.delete, new DeleteMessageListener(position, item.timestamp, activity))
                            .setNegativeButton(R.string.cancel, null).show();
            }
        }).show();
        // Returning true consumes the long press, so no plain click follows it.
        return true;
    }
}
