/*
 * Fills BookmarkActivity's contact picker with the loaded contacts through a new
 * ContactListAdapter, which also listens to scrolling and gives the sidebar its sections; the
 * favourites list is not used.
 */
package callbacks;

import android.view.View;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.BookmarkActivity;

import java.util.ArrayList;

import app.callhistory.ContactListAdapter;
import app.events.MultiPurposeDelegate;
import app.util.CallerInfo;

/**
 * Shows loaded contacts in the favourites picker (kind 23: BookmarkActivity).
 */
public final class ContactLoadCallback implements CallerInfo.Listener {
    public final int kind;
    public final BookmarkActivity activity;

    public ContactLoadCallback(int kind, BookmarkActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onLoaded(ArrayList contacts, ArrayList favorites) {
        // kind is passed on to the adapter's MultiPurposeDelegate together with the activity.
        activity.contactAdapter = new ContactListAdapter(activity, contacts, new MultiPurposeDelegate(kind, activity));
        activity.contactList.setAdapter(activity.contactAdapter);
        activity.contactList.setOnScrollListener(activity.contactAdapter);
        activity.sidebar.setSections(activity.contactAdapter.getSections());
        // Only the empty panel is toggled; the list keeps its visibility even with no contacts.
        activity.emptyLayout.setVisibility(contacts.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
