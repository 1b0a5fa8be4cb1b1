/*
 * Fills its public fields from the contacts provider's phone rows for one contact; callers read
 * name, photoUri, lookupKey, starred and numbers after load() returns.
 */
package loaders;

import android.app.Activity;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;

import contacts.ContactEntry;

/**
 * Reads one contact's name, photo, lookup key, starred flag and phone numbers by contact id.
 */
public final class ContactLoader {
    public final Activity activity;
    public final String contactId;
    public final ArrayList<ContactEntry> numbers = new ArrayList<>();
    public String name;
    public String photoUri;
    public String lookupKey;
    public boolean starred;

    public ContactLoader(Activity activity, String contactId) {
        this.activity = activity;
        this.contactId = contactId;
    }

    public final void load() {
        // With no id, or with no cursor, the fields keep their defaults: nulls, false and an empty
        // list.
        if (contactId == null) {
            return;
        }
        Cursor cursor = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{"data1", "data2", "data3", "display_name", "photo_uri", "lookup", "starred"},
                "contact_id = ?", new String[]{contactId}, null);
        if (cursor == null) {
            return;
        }
        ArrayList<String> seen = new ArrayList<>();
        // Every row belongs to the same contact, so name, photo, lookup key and starred are
        // overwritten on each row and end up holding the last row's values.
        while (cursor.moveToNext()) {
            name = cursor.getString(3);
            photoUri = cursor.getString(4);
            lookupKey = cursor.getString(5);
            starred = cursor.getInt(6) == 1;
            String number = cursor.getString(0);
            // Duplicates are matched as exact strings, so "555 1234" and "5551234" both stay.
            if (number != null && !seen.contains(number)) {
                seen.add(number);
                // data2 is the phone type code, and data3 is the custom label used when that type
                // is custom.
                String label = (String) ContactsContract.CommonDataKinds.Phone.getTypeLabel(activity.getResources(), cursor.getInt(1), cursor.getString(2));
                numbers.add(new ContactEntry(number, label));
            }
        }
        cursor.close();
    }
}
