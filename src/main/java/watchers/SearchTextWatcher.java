/*
 * Reacts to each finished edit of a search box by filtering or refreshing the list that belongs to
 * its target. Kind picks the target type and the filter, and a target of another type fails the
 * cast. Only afterTextChanged does work, so each keystroke runs the chosen branch once over the
 * whole text.
 */
package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idial_fragement.DialScreenFragment;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.BookmarkActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.ContactsOverviewActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.HomeActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.views.KeyboardControlledEditText;

import app.block.ContactsFragment;
import app.chat.adapters.ContactsAdapter;
import app.model.CallerRecord;

import com.dalvodex.flash.callerscreen.caller.Sms.activities.AddNewMessageActivity;

/**
 * Text watcher of a search box. Kind 3 (dial pad) lists the contacts whose number holds the
 * typed digits; kinds 2 (Contacts tab), 4 (favourites picker) and 5 (contact
 * picker) filter their list by the text; kind 6 hands the Home box text to the shown tab; kind 7
 * shows the box's clear icon while it has text.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public SearchTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable text) {
        switch (kind) {
            case 1: {
                // Kind 1, the new-message screen: the lowercased query is matched against each
                // lowercased name and against the numbers as stored, so letters ignore case but
                // number text must match exactly; an empty box matches every record.
                AddNewMessageActivity activity = (AddNewMessageActivity) target;
                String query = text.toString().toLowerCase();
                activity.filteredItems.clear();
                for (Object item : activity.itemList) {
                    CallerRecord record = (CallerRecord) item;
                    if (record.name.toLowerCase().contains(query) || record.numbers.contains(query)) {
                        activity.filteredItems.add(record);
                    }
                }
                // The adapter shows whatever list its items field holds, so it is pointed at
                // filteredItems before the redraw.
                activity.adapter.items = activity.filteredItems;
                activity.adapter.notifyDataSetChanged();
                break;
            }
            case 2:
                ContactsFragment fragment = (ContactsFragment) target;
                // Until the adapter exists, typing filters nothing; the adapter's filter runs the
                // match and publishes the result itself.
                if (fragment.contactsFilterAdapter != null) {
                    fragment.contactsFilterAdapter.filter.filter(text);
                }
                break;
            case 3: {
                DialScreenFragment dialScreen = (DialScreenFragment) target;
                // Formatting is dropped on both sides, so "(555) 01" becomes "55501" and matches a
                // stored "+1 555-0100", which is stripped to "+15550100".
                String typed = text.toString().replaceAll("[^0-9+*#]", "");
                java.util.ArrayList matches = new java.util.ArrayList();
                // An empty or formatting-only entry leaves the match list empty, so clearing the
                // pad empties the shown list instead of listing every record.
                if (dialScreen.recentAdapter != null && !typed.isEmpty()) {
                    for (Object item : dialScreen.recentAdapter.items) {
                        CallerRecord record = (CallerRecord) item;
                        if (record.number != null && record.number.replaceAll("[^0-9+*#]", "").contains(typed)) {
                            matches.add(record);
                        }
                    }
                }
                dialScreen.recentCallsList.setAdapter(new ContactsAdapter(dialScreen, matches));
                break;
            }
            case 4:
                BookmarkActivity bookmarkActivity = (BookmarkActivity) target;
                if (bookmarkActivity.contactAdapter != null) {
                    bookmarkActivity.contactAdapter.filter.filter(text);
                }
                break;
            case 5:
                ContactsOverviewActivity overviewActivity = (ContactsOverviewActivity) target;
                if (overviewActivity.contactAdapter != null) {
                    overviewActivity.contactAdapter.filter.filter(text);
                }
                break;
            case 6:
                HomeActivity homeActivity = (HomeActivity) target;
                // This stays null while no tab takes the query, and then the text goes nowhere.
                if (homeActivity.searchControl != null) {
                    homeActivity.searchControl.onQueryChanged(text.toString());
                }
                break;
            case 7:
                KeyboardControlledEditText editText = (KeyboardControlledEditText) target;
                // The clear icon goes in the right-hand slot; setCompoundDrawables uses the
                // drawable's existing bounds, so clearDrawable must already have them set to show.
                editText.setCompoundDrawables(null, null, text.length() > 0 ? editText.clearDrawable : null, null);
                break;
            default:
                break;
        }
    }
}
