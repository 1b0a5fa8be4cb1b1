// Stands for AndroidX RecyclerView's adapter data observable under its renamed name.
package recycler;

import app.list.BaseRecyclerAdapter;

/** Tells an adapter's observers that rows changed. */
public final class ItemChangeNotifier {
    public final BaseRecyclerAdapter adapter;

    public ItemChangeNotifier(BaseRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    public void notifyItemChanged(int position) {
        adapter.notifyItemChanged(position);
    }
}
