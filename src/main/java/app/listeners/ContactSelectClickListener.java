/*
 * Handles clicks on the contacts overview. Mode 0 toggles the select-all state over the activity's
 * contact list, and any other mode clears the search and hides the keyboard through the activity.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.ContactsOverviewActivity;
import app.model.CallerRecord;

public final class ContactSelectClickListener implements View.OnClickListener {
    public final int mode;
    public final ContactsOverviewActivity activity;

    public ContactSelectClickListener(ContactsOverviewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // In block mode selecting every contact is refused with a toast, but the adapter
                // is still refreshed below.
                if (activity.checkBlock) {
                    Toast.makeText(activity.context, activity.getResources().getString(R.string.Not_Add_All_Contact_In_BlockList), Toast.LENGTH_SHORT).show();
                } else {
                    int oldSize = activity.allContacts.size();
                    int newSize = activity.contacts.size();
                    activity.allContacts.clear();
                    // Equal sizes mean every contact was already selected, so the cleared list
                    // stays empty and the icon shows unselected. Otherwise every contact's number
                    // is added. Example: with 10 contacts and 4 selected, the list is cleared and
                    // refilled with all 10 numbers, and the icon turns selected.
                    if (oldSize == newSize) {
                        activity.checkAllImage.setImageDrawable(activity.context.getResources().getDrawable(R.drawable.i_call_check_unselected, activity.context.getApplicationContext().getTheme()));
                    } else {
                        for (int i = 0; i < activity.contacts.size(); i++) {
                            activity.allContacts.add(((CallerRecord) activity.contacts.get(i)).number);
                        }
                        activity.checkAllImage.setImageDrawable(activity.context.getResources().getDrawable(R.drawable.i_call_check_selected, activity.context.getApplicationContext().getTheme()));
                    }
                }
                // Refreshing the adapter redraws every row's check mark from the changed selection
                // list.
                activity.contactAdapter.notifyDataSetChanged();
                break;
            default:
                activity.clearSearchAndDismissKeyboard(view);
                break;
        }
    }
}
