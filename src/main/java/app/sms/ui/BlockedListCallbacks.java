/*
 * Links BlockedFragment's list to navigation and search. A tapped item opens ConversationActivity
 * with its name and number. Each query value from the shared view model rebuilds the fragment's
 * filteredItems from allItems.
 */
package app.sms.ui;

import android.content.Intent;

import app.chat.adapters.UnblockListener;

import com.dalvodex.flash.callerscreen.caller.Sms.activities.ConversationActivity;

import java.util.ArrayList;

import model.ConversationItem;

import androidx.lifecycle.Observer;

public final class BlockedListCallbacks implements UnblockListener, Observer<Object> {
    public final BlockedFragment fragment;

    public BlockedListCallbacks(BlockedFragment fragment) {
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
        ArrayList<ConversationItem> filteredItems = this.fragment.filteredItems;
        filteredItems.clear();
        // An empty query restores the full list. Otherwise an item is kept when its name contains
        // the query, ignoring case, so "555" keeps "+15550100".
        if (query.isEmpty()) {
            filteredItems.addAll(this.fragment.allItems);
        } else {
            for (ConversationItem item : this.fragment.allItems) {
                if (item.name.toLowerCase().contains(query.toLowerCase())) {
                    filteredItems.add(item);
                }
            }
        }
        // The same list object is cleared, refilled and passed again to the adapter.
        this.fragment.adapter.updateList(filteredItems);
    }
}
