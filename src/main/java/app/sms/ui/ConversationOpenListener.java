/*
 * Serves SpamFragment the way BlockedListCallbacks serves BlockedFragment. A tapped item opens
 * ConversationActivity with its name and number. Each query value rebuilds selectedMessages from
 * messages and then hands that list to the adapter.
 */
package app.sms.ui;

import android.content.Intent;

import app.chat.adapters.UnblockListener;

import com.dalvodex.flash.callerscreen.caller.Sms.activities.ConversationActivity;

import java.util.ArrayList;

import model.ConversationItem;

import androidx.lifecycle.Observer;

public final class ConversationOpenListener implements UnblockListener, Observer<Object> {
    public final SpamFragment fragment;

    public ConversationOpenListener(SpamFragment fragment) {
        this.fragment = fragment;
    }

    @Override // app.chat.adapters.UnblockListener
    public final void unblock(ConversationItem conversationItem) {
        Intent intent = new Intent(this.fragment.getContext(), ConversationActivity.class);
        intent.putExtra("contactName", conversationItem.name);
        intent.putExtra("phoneNumber", conversationItem.phoneNumber);
        this.fragment.startActivity(intent);
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        String query = (String) obj;
        ArrayList<ConversationItem> selectedMessages = this.fragment.selectedMessages;
        selectedMessages.clear();
        // Empty text shows all messages. Otherwise the match ignores case, so "bank" keeps an item
        // named "MyBank".
        if (query.isEmpty()) {
            selectedMessages.addAll(this.fragment.messages);
        } else {
            for (ConversationItem item : this.fragment.messages) {
                if (item.name.toLowerCase().contains(query.toLowerCase())) {
                    selectedMessages.add(item);
                }
            }
        }
        // The refilled selectedMessages list itself is what the adapter receives.
        this.fragment.adapter.updateList(selectedMessages);
    }
}
