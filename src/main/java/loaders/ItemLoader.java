/*
 * Builds the contacts list from one provider query over all phone rows, merging the rows by
 * contact id into CallerRecord objects.
 */
package loaders;

import android.app.Activity;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.Callable;

import app.model.CallerRecord;

/**
 * Loads a list off the UI thread. Kind 18: the phone's contacts A to Z, one row per contact with
 * all its numbers joined by ", ".
 */
public final class ItemLoader implements Callable<Object> {
    public final int kind;
    public final Activity activity;

    public ItemLoader(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object call() {
        // The LinkedHashMap keeps first-seen order, which is name order because the query sorts by
        // display_name.
        LinkedHashMap<String, CallerRecord> contacts = new LinkedHashMap<>();
        try (Cursor cursor = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{"contact_id", "display_name", "data1", "photo_uri"}, null, null, "display_name ASC")) {
            while (cursor != null && cursor.moveToNext()) {
                String number = cursor.getString(2);
                if (number == null) {
                    continue;
                }
                CallerRecord record = contacts.get(cursor.getString(0));
                if (record == null) {
                    record = new CallerRecord();
                    record.contactId = cursor.getString(0);
                    // A contact without a display name is shown by its first number; number stays
                    // that first number while numbers grows.
                    record.name = cursor.getString(1) != null ? cursor.getString(1) : number;
                    record.number = number;
                    record.numbers = number;
                    record.photoUri = cursor.getString(3);
                    contacts.put(record.contactId, record);
                } else if (!(", " + record.numbers + ", ").contains(", " + number + ", ")) {
                    record.numbers = record.numbers + ", " + number;
                }
            }
        } catch (SecurityException e) {
            // Without READ_CONTACTS the list stays empty.
        }
        // A null cursor and a missing permission both return an empty list.
        return new ArrayList<>(contacts.values());
    }
}
