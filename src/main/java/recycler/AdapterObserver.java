package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.views.DynamicSizeRecyclerView;

/** Watches a list's adapter (kind 2: a DynamicSizeRecyclerView) and shows its empty view while it has no rows. */
public final class AdapterObserver extends RecyclerView.AdapterDataObserver {
    public final int kind;
    public final DynamicSizeRecyclerView list;

    public AdapterObserver(int kind, DynamicSizeRecyclerView list) {
        this.kind = kind;
        this.list = list;
    }

    /** Shows the empty view or the list, by the adapter's row count. */
    public final void a() {
        View empty = list.noContentView;
        if (empty == null) {
            return;
        }
        boolean none = list.getAdapter() == null || list.getAdapter().getItemCount() == 0;
        empty.setVisibility(none ? View.VISIBLE : View.GONE);
        list.setVisibility(none ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onChanged() {
        a();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        a();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        a();
    }
}
