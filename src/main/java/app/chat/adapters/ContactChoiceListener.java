/*
 * Handles a tap in a dialog that lists one contact's phone numbers: the tapped index picks a
 * number, and the owning ContactsAdapter opens a conversation with that name and number.
 */
package app.chat.adapters;

import android.content.DialogInterface;

public final class ContactChoiceListener implements DialogInterface.OnClickListener {

    public final String[] phoneNumbers;
    public final String contactName;
    public final ContactsAdapter owner;

    public ContactChoiceListener(ContactsAdapter contactsAdapter, String name, String[] phoneNumbers) {
        this.owner = contactsAdapter;
        this.contactName = name;
        this.phoneNumbers = phoneNumbers;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the tapped item's index, so this array must be in the same order as the
        // dialog's items; an index past its end throws.
        String selectedPhoneNumber = this.phoneNumbers[which];
        this.owner.openConversation(this.contactName, selectedPhoneNumber);
    }
}
