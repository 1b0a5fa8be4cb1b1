/*
 * Handles list item clicks in two modes. Mode 0 is installed by PreviewLoadCallback on the
 * contacts list. It toggles the clicked contact in one of the activity's selection lists, swaps
 * the row's check icon, and then syncs the select-all icon. Any other mode uses the target as an
 * s_2. It resolves the clicked item and passes it to s_2.a, forwards the click to that object's
 * own item click listener with a filled-in view, position and id, and then dismisses its holder e.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.ContactsOverviewActivity;
import app.model.CallerRecord;
import app.tasks2.g2_2;
import zb.s_2;

import java.util.ArrayList;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final int mode;
    public final Object target;

    public ItemClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        Object listener;
        switch (mode) {
            case 0: {
                // For mode 0 the target is the PreviewLoadCallback that installed this listener,
                // and its host is the contacts activity.
                PreviewLoadCallback callback = (PreviewLoadCallback) this.target;
                Log.i("ClickOnList", " Individual List : " + position);
                CallerRecord item = (CallerRecord) adapterView.getItemAtPosition(position);
                Log.i("ClickOnList", " Individual getPhoneNumber : " + item.number);
                Log.i("ClickOnList", " Individual getDisplayName : " + item.displayName);
                ContactsOverviewActivity activity = (ContactsOverviewActivity) callback.host;
                // The clicked number is stored on the activity as contactNumber, and the toggle
                // below tests and changes that same value.
                activity.contactNumber = item.number;
                String displayName = item.displayName;
                ImageView checkImage = (ImageView) view.findViewById(R.id.ivCheckContact);
                ArrayList selected;
                // In block mode, numbers go into filteredContacts and display names into
                // selectedContacts in step. Otherwise only numbers go into allContacts. A second
                // click on the same row removes what the first click added.
                if (activity.checkBlock) {
                    selected = activity.filteredContacts;
                    if (selected.contains(activity.contactNumber)) {
                        checkImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.i_call_uncheck_row));
                        selected.remove(activity.contactNumber);
                        activity.selectedContacts.remove(displayName);
                        Log.i("onClick", " Block: False");
                    } else {
                        checkImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.i_call_checked_row_fill));
                        selected.add(activity.contactNumber);
                        activity.selectedContacts.add(displayName);
                        Log.i("onClick", " Block: True");
                    }
                    Log.i("onClick", " Block:  contactNumber " + activity.contactNumber);
                    Log.i("onClick", " Block:  contactNumber size " + selected.size());
                } else {
                    selected = activity.allContacts;
                    if (selected.contains(activity.contactNumber)) {
                        checkImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.i_call_uncheck_row));
                        selected.remove(activity.contactNumber);
                        Log.i("onClick", " : False");
                    } else {
                        checkImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.i_call_checked_row_fill));
                        selected.add(activity.contactNumber);
                        Log.i("onClick", " : True");
                    }
                    Log.i("onClick", " :  contactNumber " + activity.contactNumber);
                    Log.i("onClick", " :  contactNumber size " + selected.size());
                }
                // The "select all" icon is checked only when every contact is selected.
                activity.checkAllImage.setImageDrawable(activity.getResources().getDrawable(selected.size() != activity.contacts.size() ? R.drawable.i_call_check_unselected : R.drawable.i_call_check_selected));
                break;
            }
            default:
                s_2 dropdownPopup = (s_2) this.target;
                // A negative position means no row was given, so the item is taken from the
                // holder's c selection when a() is true, and is null otherwise.
                if (position < 0) {
                    g2_2 popupWindowHolder = dropdownPopup.e;
                    listener = popupWindowHolder.a() ? popupWindowHolder.c.getSelectedItem() : null;
                } else {
                    listener = dropdownPopup.getAdapter().getItem(position);
                }
                s_2.a(dropdownPopup, listener);
                AdapterView.OnItemClickListener listener2 = dropdownPopup.getOnItemClickListener();
                g2_2 popupWindowHolder2 = dropdownPopup.e;
                if (listener2 != null) {
                    // When the view is missing or the position is negative, view, position and id
                    // are taken from the holder's c instead. If a() is false they become null, -1
                    // and Long.MIN_VALUE.
                    if (view == null || position < 0) {
                        view = popupWindowHolder2.a() ? popupWindowHolder2.c.getSelectedView() : null;
                        position = !popupWindowHolder2.a() ? -1 : popupWindowHolder2.c.getSelectedItemPosition();
                        id = !popupWindowHolder2.a() ? Long.MIN_VALUE : popupWindowHolder2.c.getSelectedItemId();
                    }
                    listener2.onItemClick(popupWindowHolder2.c, view, position, id);
                }
                // The holder is dismissed after every click, even when no listener is set.
                popupWindowHolder2.dismiss();
                break;
        }
    }
}
