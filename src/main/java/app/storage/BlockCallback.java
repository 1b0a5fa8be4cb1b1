package app.storage;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.FavoritesScreenActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.RecentFilterActivity;

import java.util.ArrayList;

import app.block.BlockListFragment;
import app.callhistory.FavoritesAdapter;
import app.chat.adapters.ContactsAdapter;
import app.core2.TypedDelegate;
import app.favorites.FavoriteAction;
import app.listeners.Listener;
import app.mapping.Mapper;
import app.util.CallerInfo;
import manager.Item;

/**
 * Multi-purpose callback; kind picks the role. Kind 12 takes released write-lock entries,
 * kind 19 reloads the app-open ad after one was shown, kind 20 shows
 * the blocked numbers (BlockEntry rows) in the block list, kind 24 the favourites in
 * FavoritesScreenActivity, kind 26 the call log in RecentFilterActivity (the list its FilterType
 * names); kind 22 saves a FavoriteAction's favourite (off the main thread).
 */
public final class BlockCallback implements Runnable, CallerInfo.Listener, Mapper, Listener {
    public final int kind;
    public final Object target;

    public BlockCallback(int kind) {
        this.kind = kind;
        this.target = null;
    }

    public BlockCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 12: takes a released entry; nothing reuses it. */
    public void recycle(Object entry) {
    }

    @Override
    public void run() {
        switch (kind) {
            case 19:
                ((Item) target).load();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onLoaded(ArrayList items, ArrayList favorites) {
        switch (kind) {
            case 20: {
                BlockListFragment fragment = (BlockListFragment) target;
                if (fragment.getView() == null) {
                    return;
                }
                fragment.contactAdapter = new ContactsAdapter(fragment.requireActivity(), items);
                fragment.contactList.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
                fragment.contactList.setAdapter(fragment.contactAdapter);
                fragment.emptyLayout.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                fragment.contactList.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
                break;
            }
            case 24: {
                FavoritesScreenActivity activity = (FavoritesScreenActivity) target;
                activity.favoritesAdapter = new FavoritesAdapter(activity, favorites, new TypedDelegate(kind, activity));
                activity.favoritesRecycler.setLayoutManager(new LinearLayoutManager(activity));
                activity.favoritesRecycler.setAdapter(activity.favoritesAdapter);
                activity.emptyLayout.setVisibility(favorites.isEmpty() ? View.VISIBLE : View.GONE);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onDataLoaded(ArrayList all, ArrayList missed, ArrayList incoming, ArrayList outgoing) {
        switch (kind) {
            case 26: {
                RecentFilterActivity activity = (RecentFilterActivity) target;
                activity.allItems = all;
                activity.missedItems = missed;
                activity.incomingItems = incoming;
                activity.outgoingItems = outgoing;
                String type = activity.filterType == null ? "" : activity.filterType;
                // FilterType is the label of the Recents filter row that opened the screen.
                if (type.equals("Outgoing")) {
                    activity.showOutgoingList(activity.getString(R.string.outgoing_calls), outgoing);
                } else if (type.equals("Incoming")) {
                    activity.showIncomingList(activity.getString(R.string.incoming_calls), incoming);
                } else if (type.equals("Missed")) {
                    activity.showMissedList(activity.getString(R.string.missed_calls), missed);
                } else {
                    activity.showAllList(activity.getString(R.string.all), all);
                }
                break;
            }
            default:
                break;
        }
    }

    /** Kind 22: runs the favourite action and passes the value on. */
    @Override
    public Object apply(Object value) {
        ((FavoriteAction) target).apply();
        return value;
    }
}
