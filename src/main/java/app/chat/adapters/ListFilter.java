/*
 * Filters either a message list (mode 0) or a recent-calls list (any other mode) by
 * case-insensitive substring match, as an android.widget.Filter. performFiltering builds a new
 * list from the adapter's full list (filteredItems or originalCalls) and runs on a worker thread;
 * publishResults then runs on the UI thread and replaces the adapter's shown list (items or calls)
 * with it. The full list is only read, so each query starts from the whole set, and a null or
 * empty query brings every item back.
 */
package app.chat.adapters;

import android.widget.Filter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import model.CallSettings;
import app.callhistory.RecentCallsAdapter;
import model.ConversationItem;

public final class ListFilter extends Filter {

    /**
     * 0 expects a MessageListAdapter; every other value expects a RecentCallsAdapter, and a
     * different class throws ClassCastException on the first filter call.
     */
    public final int mode;
    public final RecyclerView.Adapter adapter;

    public ListFilter(RecyclerView.Adapter baseRecyclerAdapter, int mode) {
        super();
        this.mode = mode;
        this.adapter = baseRecyclerAdapter;
    }


    @Override
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        int mode = this.mode;
        RecyclerView.Adapter adapter1 = this.adapter;

        switch (mode) {
            case 0:
                List<ConversationItem> filteredList = new ArrayList<ConversationItem>();
                MessageListAdapter msgAdapter = (MessageListAdapter) adapter1;
                List<ConversationItem> allItems = msgAdapter.filteredItems;

                if (charSequence == null || charSequence.length() == 0) {
                    filteredList.addAll(allItems);
                } else {
                    // The query is lower-cased and trimmed, so "  " becomes "" and matches every
                    // item. sender must not be null here; a null body never matches.
                    String lowerCaseText = charSequence.toString().toLowerCase().trim();

                    for (ConversationItem item : allItems) {
                        String sender = item.name;
                        String body = item.body;

                        // Example: query " Hi" becomes "hi" and keeps an item whose body is "Say
                        // hi" even when the name does not match.
                        boolean matches = sender.toLowerCase().contains(lowerCaseText) || (body != null && body.toLowerCase().contains(lowerCaseText));
                        if (matches) {
                            filteredList.add(item);
                        }
                    }
                }

                FilterResults results = new FilterResults();
                results.values = filteredList;
                return results;
            default:
                List<CallSettings> filteredList2 = new ArrayList<CallSettings>();
                RecentCallsAdapter callsAdapter = (RecentCallsAdapter) adapter1;
                List<CallSettings> allCalls = callsAdapter.originalCalls;

                if (charSequence == null || charSequence.length() == 0) {
                    filteredList2.addAll(allCalls);
                } else {
                    // Same normalisation as mode 0; a blank query keeps every call that has a
                    // non-null name or number.
                    String lowerCaseText2 = charSequence.toString().toLowerCase().trim();

                    for (CallSettings callSettings : allCalls) {
                        boolean matchesName = false;

                        // A null name or number just fails to match instead of throwing, so a call
                        // with both null is dropped by any non-empty query.
                        if (callSettings.getName() != null) {
                            String name = callSettings.getName().toLowerCase();
                            matchesName = name.contains(lowerCaseText2);
                        }

                        boolean matchesNumber = false;
                        String number = callSettings.number;

                        if (number != null) {
                            String numberLower = number.toLowerCase();
                            // Query "555" matches a stored "+1 555 0100". Lower-casing only
                            // affects letters in a number.
                            matchesNumber = numberLower.contains(lowerCaseText2);
                        }

                        if (matchesName || matchesNumber) {
                            filteredList2.add(callSettings);
                        }
                    }
                }

                FilterResults results2 = new FilterResults();
                results2.values = filteredList2;
                return results2;
        }
    }

    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        int mode = this.mode;
        RecyclerView.Adapter adapter1 = this.adapter;

        switch (mode) {
            case 0:
                MessageListAdapter msgAdapter = (MessageListAdapter) adapter1;
                // Clears and refills the shown list in place, so the adapter keeps the same list
                // object; notifyDataSetChanged then redraws every row.
                msgAdapter.items.clear();
                Object resultValues = filterResults.values;
                List<ConversationItem> filteredList = (List<ConversationItem>) resultValues;
                msgAdapter.items.addAll(filteredList);
                msgAdapter.notifyDataSetChanged();
                break;
            default:
                RecentCallsAdapter callsAdapter = (RecentCallsAdapter) adapter1;
                // Same in-place swap for calls; originalCalls is left untouched for the next
                // query.
                callsAdapter.calls.clear();
                Object rawResults = filterResults.values;
                List<CallSettings> finalResults = (List<CallSettings>) rawResults;
                callsAdapter.calls.addAll(finalResults);
                callsAdapter.notifyDataSetChanged();
                break;
        }
    }
}
