// Stands for the pinned-header list library's searchable sectioned adapter, under a renamed name.
package app.indexer;

import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Filter;

import java.util.ArrayList;

import lb.library.PinnedHeaderListView;

/**
 * A list adapter with A-Z sections: rows come from getContacts(), narrowed by filter through
 * matchesFilter; as the list scrolls, the pinned header shows the first visible row's section.
 */
public abstract class SectionAdapter extends BaseAdapter implements android.widget.SectionIndexer, AbsListView.OnScrollListener {
    public SectionIndexer sectionIndexer;
    public ArrayList shown;
    public int headerColor;
    public int pinnedHeaderTextColor;
    public final Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            ArrayList matches = new ArrayList();
            for (Object item : getContacts()) {
                if (matchesFilter(item, constraint)) {
                    matches.add(item);
                }
            }
            FilterResults results = new FilterResults();
            results.values = matches;
            results.count = matches.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            shown = constraint == null || constraint.length() == 0 ? null : (ArrayList) results.values;
            notifyDataSetChanged();
        }
    };

    public abstract ArrayList getContacts();

    public abstract String getSectionTitle(int section);

    public abstract boolean matchesFilter(Object item, CharSequence constraint);

    public final ArrayList rows() {
        return shown != null ? shown : getContacts() != null ? getContacts() : new ArrayList();
    }

    @Override
    public int getCount() {
        return rows().size();
    }

    @Override
    public Object getItem(int position) {
        return rows().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object[] getSections() {
        return sectionIndexer.getSections();
    }

    @Override
    public int getPositionForSection(int section) {
        return shown != null ? -1 : sectionIndexer.getPositionForSection(section);
    }

    @Override
    public int getSectionForPosition(int position) {
        return shown != null ? -1 : sectionIndexer.getSectionForPosition(position);
    }

    public final int positionOf(int section) {
        return getPositionForSection(section);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (view instanceof PinnedHeaderListView && getCount() > 0 && shown == null) {
            ((PinnedHeaderListView) view).showHeader(getSectionTitle(getSectionForPosition(firstVisibleItem)));
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
