/*
 * Takes the contact and favourite lists from CallerInfo.load and wires them into a
 * ContactsFragment. Favourites go to its strip. Contacts go to a new ContactListAdapter, which
 * also acts as the list's scroll listener and gives the sidebar its sections.
 */
package app.results;

import android.view.View;

import java.util.ArrayList;

import app.block.ContactsFragment;
import app.callhistory.ContactListAdapter;
import app.events.MultiPurposeDelegate;
import app.core2.TypedDelegate;
import app.util.CallerInfo;

/**
 * Shows loaded contacts. Kind 21: the Contacts tab's A-Z list and its favourites strip.
 */
public final class ResultCallback implements CallerInfo.Listener {
    public final int kind;
    public final Object target;

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLoaded(ArrayList contacts, ArrayList favorites) {
        ContactsFragment fragment = (ContactsFragment) target;
        // A fragment whose view is gone has no widgets to fill, so the result is dropped.
        if (fragment.rootView == null) {
            return;
        }
        fragment.favoritesList = favorites;
        fragment.setupFavorites();
        fragment.favoritesRecycler.setVisibility(favorites.isEmpty() ? View.GONE : View.VISIBLE);
        // Each load builds a new adapter in place of the old one, and the scroll listener and
        // sidebar sections below both read this same instance.
        fragment.contactsFilterAdapter = new ContactListAdapter(fragment.requireContext(), contacts, new MultiPurposeDelegate(18, fragment));
        fragment.contactsList.setAdapter(fragment.contactsFilterAdapter);
        fragment.contactsList.setOnScrollListener(fragment.contactsFilterAdapter);
        fragment.sidebar.setSections(fragment.contactsFilterAdapter.getSections());
        fragment.sidebar.setListener(new TypedDelegate(kind, fragment));
        // The empty panel and the list are set to opposite visibilities, so exactly one of them
        // shows.
        fragment.emptyLayout.setVisibility(contacts.isEmpty() ? View.VISIBLE : View.GONE);
        fragment.contactsList.setVisibility(contacts.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
