/*
 * Receives call-log results and rebuilds a CallLogFragment's Recents list from the full list only;
 * the missed, incoming and outgoing lists are not used.
 */
package app.util;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.block.CallLogFragment;
import app.callhistory.RecentCallsAdapter;
import app.listeners.Listener;

import java.util.ArrayList;

/**
 * Call-log load result; kind 18: the Recents tab shows all calls in a fresh adapter, or the empty
 * panel when there are none.
 */
public final class SwitchCallback implements Listener {
    public final int kind;
    public final Object target;

    public SwitchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDataLoaded(ArrayList all, ArrayList missed, ArrayList incoming, ArrayList outgoing) {
        CallLogFragment fragment = (CallLogFragment) target;
        // A detached fragment, or one whose recycler is not created yet, can't be filled, and
        // requireActivity below would throw when not added.
        if (!fragment.isAdded() || fragment.callLogRecycler == null) {
            return;
        }
        // recentCalls is refilled in place rather than replaced, and that same list is handed to
        // the new adapter.
        fragment.recentCalls.clear();
        fragment.recentCalls.addAll(all);
        fragment.callLogAdapter = new RecentCallsAdapter(fragment.requireActivity(), fragment.recentCalls);
        fragment.callLogRecycler.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
        fragment.callLogRecycler.setAdapter(fragment.callLogAdapter);
        // While the permission panel is visible, the empty panel is left as it is so the two don't
        // show together.
        if (fragment.permissionLayout.getVisibility() != View.VISIBLE) {
            fragment.emptyLayout.setVisibility(all.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
