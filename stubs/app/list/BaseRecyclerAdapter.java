// Stands for RecyclerView.Adapter under a renamed name (also recycler.BaseRecyclerAdapter).
package app.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView adapter whose holders are created for the RecyclerView they go into. */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** The adapter's change notifications. */
    public final BaseRecyclerAdapter observable = this;
    /** Item-change notifications for the adapter's rows. */
    public final recycler.ItemChangeNotifier notifier = new recycler.ItemChangeNotifier(this);

    public abstract RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }
}
