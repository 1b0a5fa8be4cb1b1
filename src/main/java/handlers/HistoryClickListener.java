/*
 * Handles the History tap on an expanded recent-calls row: it clears the adapter's selection,
 * opens the call-list screen with the row's data, then collapses the row.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.HistoryItemActivity;

import app.callhistory.ContactViewHolder2;
import app.callhistory.RecentCallsAdapter;
import model.CallSettings;

/** A recent call's History button: lists the row's calls in HistoryItemActivity and collapses the row. */
public final class HistoryClickListener implements View.OnClickListener {
    public final RecentCallsAdapter adapter;
    public final CallSettings call;
    public final String name;
    public final ContactViewHolder2 holder;

    public HistoryClickListener(RecentCallsAdapter adapter, CallSettings call, String name, ContactViewHolder2 holder) {
        this.adapter = adapter;
        this.call = call;
        this.name = name;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Reset before leaving so that the adapter's selectedPosition agrees with the collapse
        // done at the end of this method.
        adapter.selectedPosition = -1;
        Intent intent = new Intent(adapter.activity, HistoryItemActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("number", call.number);
        // The record list goes in as a Serializable extra; ArrayList and CallRecord are both
        // Serializable, so the list can travel in the Intent as it is.
        intent.putExtra("callDetails", call.records);
        adapter.activity.startActivity(intent);
        holder.expandLayout.setVisibility(View.GONE);
        holder.itemLayout.setBackground(null);
    }
}
