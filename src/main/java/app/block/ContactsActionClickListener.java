/*
 * Handles clicks on the contacts screen's buttons, and the constructor's integer picks the action.
 * Index 0 clears the search, 1 opens favorites, 2 opens the system insert-contact screen, and any
 * other value opens this app's system details page. ContactsFragment creates one instance per
 * button with indices 0 to 3. The listener reads and changes the fragment's public fields
 * directly.
 */
package app.block;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.FavoritesScreenActivity;

public final class ContactsActionClickListener implements View.OnClickListener {
    public final int type;
    public final ContactsFragment owner;

    public ContactsActionClickListener(ContactsFragment fragment, int n) {
        this.type = n;
        this.owner = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                ContactsFragment contactsFragment = this.owner;
                // Clearing needs both the adapter and its filter. Filtering with an empty string
                // brings back the full list before the box is emptied and collapsed.
                if (contactsFragment.contactsFilterAdapter != null && contactsFragment.contactsFilterAdapter.filter != null) {
                    contactsFragment.contactsFilterAdapter.filter.filter("");
                    contactsFragment.searchBox.setText("");
                    contactsFragment.resetSearchBox();
                    ((InputMethodManager) contactsFragment.activity.getSystemService("input_method")).hideSoftInputFromWindow(contactsFragment.searchBox.getWindowToken(), 0);
                    contactsFragment.searchBox.setFocusable(false);
                    contactsFragment.searchBox.setFocusable(true);
                    contactsFragment.searchBox.setFocusableInTouchMode(true);
                    return;
                }
                return;
            case 1:
                this.owner.startActivity(new Intent(this.owner.requireContext(), FavoritesScreenActivity.class));
                return;
            case 2:
                try {
                    Intent intent = new Intent("android.intent.action.INSERT", ContactsContract.Contacts.CONTENT_URI);
                    // Asks the contacts editor to close after saving, so the user lands back on
                    // this screen.
                    intent.putExtra("finishActivityOnSaveCompleted", true);
                    this.owner.activity.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Context context = this.owner.activity;
                    Toast.makeText(context, context.getString(R.string.add_contact_not_supported), Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                // The package-scheme URI points the details screen at this app, where the user can
                // grant the missing contacts permission.
                Uri uri = Uri.fromParts("package", this.owner.requireContext().getPackageName(), null);
                Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                settingsIntent.setData(uri);
                this.owner.startActivity(settingsIntent);
                return;
        }
    }
}
