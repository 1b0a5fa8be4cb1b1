/*
 * Finds the contact that owns a phone number through PhoneLookup, then decodes that contact's
 * photo. loadContactPhoto builds on findContact's id. Exceptions from the contact query are not
 * caught here; CallerInfo catches them around its call.
 */
package contacts;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;

import java.io.IOException;
import java.io.InputStream;

import model.LookupResult;

/** Finds the contact behind a caller's number, and its photo. */
public final class CallRecordLookup {
    private CallRecordLookup() {
    }

    /** The matching contact, or null. */
    public static LookupResult findContact(Context context, String number) {
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{ContactsContract.PhoneLookup._ID,
                ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup.NUMBER}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // The columns follow the projection order: id, display name, matched number.
                return new LookupResult(cursor.getString(0), cursor.getString(1), cursor.getString(2));
            }
        }
        return null;
    }

    /** The contact's photo, or null. */
    public static Bitmap loadContactPhoto(Context context, String number) {
        LookupResult contact = findContact(context, number);
        if (contact == null) {
            return null;
        }
        InputStream in = ContactsContract.Contacts.openContactPhotoInputStream(context.getContentResolver(),
                ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(contact.id)));
        // Null when the contact has no photo.
        if (in == null) {
            return null;
        }
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            // The stream is closed even if decoding throws. decodeStream itself returns null for
            // data it cannot decode.
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }
}
