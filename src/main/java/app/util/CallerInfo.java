/*
 * Queries the phone-number rows of the device contacts, sorted case-insensitively by display name.
 * It keeps the first row for each distinct number and also collects starred rows into a second
 * list, one per contact id. Both lists are built in one pass and handed to the listener on the
 * calling thread. This happens even when the query is denied or returns null, in which case both
 * lists are empty.
 */
package app.util;

import android.app.Activity;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;

import app.model.CallerRecord;

/**
 * Loads the phone contacts, A to Z, one row per distinct number, and the starred ones (one row per
 * contact), and hands both lists to a listener.
 */
public final class CallerInfo {
    public final Activity activity;

    /** Receives the loaded contacts and favourites. */
    public interface Listener {
        void onLoaded(ArrayList contacts, ArrayList favorites);
    }

    public CallerInfo(Activity activity) {
        this.activity = activity;
    }

    public final void load(Listener listener) {
        ArrayList<CallerRecord> contacts = new ArrayList<>();
        ArrayList<CallerRecord> favorites = new ArrayList<>();
        ArrayList<String> numbers = new ArrayList<>();
        ArrayList<String> favoriteIds = new ArrayList<>();
        Cursor cursor = null;
        try {
            // The loop reads columns by index, so this order matters: 0 is contact_id, 1
            // display_name, 2 data1 (the number), 3 photo_uri, 4 lookup, 5 starred, and 6 and 7
            // the type and custom label.
            cursor = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{"contact_id", "display_name", "data1", "photo_uri", "lookup", "starred", "data2", "data3"},
                    null, null, "UPPER(display_name) ASC");
        } catch (SecurityException e) {
            // Without READ_CONTACTS both lists stay empty.
        }
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String number = cursor.getString(2);
                String name = cursor.getString(1);
                // Numbers are compared as exact strings, so when two contacts share a number only
                // the first in name order keeps it, while differently formatted forms of one
                // number are both kept.
                if (number == null || number.isEmpty() || numbers.contains(number)) {
                    continue;
                }
                numbers.add(number);
                CallerRecord record = new CallerRecord();
                record.contactId = cursor.getString(0);
                // A contact with no name, or an empty one, shows its number in its place.
                record.name = name == null || name.isEmpty() ? number : name;
                record.displayName = record.name;
                record.number = number;
                record.photoUri = cursor.getString(3);
                record.key = cursor.getString(4);
                record.starred = cursor.getInt(5) == 1;
                // getTypeLabel turns the type code in data2 into a localized label, or returns the
                // custom label in data3 when the type is custom.
                record.label = (String) ContactsContract.CommonDataKinds.Phone.getTypeLabel(activity.getResources(), cursor.getInt(6), cursor.getString(7));
                contacts.add(record);
                // A starred contact with three numbers appears once among favourites, under its
                // first number in name order, while all three numbers stay in the contacts list.
                if (record.starred && !favoriteIds.contains(record.contactId)) {
                    favoriteIds.add(record.contactId);
                    favorites.add(record);
                }
            }
            cursor.close();
        }
        // This runs on the permission-denied path too, so the listener receives two lists,
        // possibly empty.
        listener.onLoaded(contacts, favorites);
    }
}
