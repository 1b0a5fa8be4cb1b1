/*
 * Builds a list of blocked numbers from the BlockedNumbers provider. For each number it runs a
 * phone lookup in Contacts to get a display name and photo. Each call to load rebuilds entries
 * from scratch, keeps provider order, and blocks the calling thread while its queries run.
 */
package app.measurement2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BlockedNumberContract;
import android.provider.ContactsContract;

import java.util.ArrayList;

import app.model.BlockEntry;

/**
 * Reads the blocked numbers from Android's BlockedNumbers provider, each with its contact's name
 * and photo when it has one.
 */
public final class ContactLoader {
    public final Context context;
    public final ArrayList<BlockEntry> entries = new ArrayList<>();

    public ContactLoader(Context context) {
        this.context = context;
    }

    public final void load() {
        // Clearing first means a repeated load replaces the list rather than appending duplicate
        // entries.
        entries.clear();
        Cursor cursor = context.getContentResolver().query(BlockedNumberContract.BlockedNumbers.CONTENT_URI,
                new String[]{BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER}, null, null, null);
        // A null cursor leaves entries empty, which the caller sees as no blocked numbers.
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            BlockEntry entry = new BlockEntry();
            entry.number = cursor.getString(0);
            Cursor contact = null;
            // A lookup that throws leaves contact null, so the entry keeps only its number.
            try {
                contact = context.getContentResolver().query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(entry.number)),
                        new String[]{"display_name", "photo_uri"}, null, null, null);
            } catch (RuntimeException e) {
                // Without READ_CONTACTS the number is shown alone.
            }
            if (contact != null) {
                if (contact.moveToFirst()) {
                    entry.displayName = contact.getString(0);
                    String photo = contact.getString(1);
                    // A null photo value keeps photoUri null instead of passing null to Uri.parse.
                    entry.photoUri = photo == null ? null : Uri.parse(photo);
                }
                contact.close();
            }
            entries.add(entry);
        }
        cursor.close();
    }
}
