/*
 * Loading runs when onStartLoading forces loadInBackground. That method reads the SMS provider
 * newest first, keeps only the first row per thread_id and hands it to addMessageFromCursor. That
 * step resolves a name and photo, filters the row, and stores a ConversationItem in a
 * LinkedHashMap whose insertion order becomes the order of the returned list. contactNameCache
 * outlives individual loads, and seenPhoneNumbers is only read here, to drop matching addresses.
 */
package app.sms.loader;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;

import com.dalvodex.flash.callerscreen.caller.Sms.Utils.AppDatabase;

import androidx.loader.content.AsyncTaskLoader;
import model.ConversationItem;
import tasks.ScheduledLoadTask;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Turns SMS cursor rows into ConversationItems keyed by message id, caching contact names per raw
 * address for the loader's lifetime. A load gives the newest message of each thread, newest first.
 */
public final class SmsMessageLoader extends AsyncTaskLoader<Object> {
    public final AppDatabase database;
    /**
     * Keys are raw addresses and values are display names, or the address itself when no contact
     * matched.
     */
    public final ConcurrentHashMap contactNameCache = new ConcurrentHashMap();
    /**
     * Lookups use the address stripped of everything but '+' and digits, so any entries must be
     * stored in that same form.
     */
    public final Set seenPhoneNumbers = ConcurrentHashMap.newKeySet();
    public final ExecutorService executor = Executors.newFixedThreadPool(2);
    public final String searchQuery;

    public SmsMessageLoader(Context context, String query) {
        super(context);
        this.database = AppDatabase.getDatabase(context);
        this.searchQuery = query != null ? query.toLowerCase() : "";
        ExecutorService loadExecutor = Executors.newSingleThreadExecutor();
        // Calling shutdown right after execute still lets the submitted task run, but the executor
        // accepts nothing more and its thread ends once the task finishes.
        loadExecutor.execute(new ScheduledLoadTask(10, this));
        loadExecutor.shutdown();
    }

    public final void addMessageFromCursor(Cursor cursor, Map map) {
        // These column indices follow the projection order in loadInBackground (_id, address,
        // body, thread_id, date, read, type), so changing the projection means changing these too.
        String messageId = cursor.getString(0);
        String address = cursor.getString(1);
        String body = cursor.getString(2);
        String threadId = cursor.getString(3);
        long timestamp = cursor.getLong(4);
        // Only a stored value of 1 counts as read, and the item later receives the inverse as its
        // unread flag.
        boolean read = cursor.getInt(5) == 1;
        int type = cursor.getInt(6);
        String contactName = "Unknown";
        String typeLabel;
        switch (type) {
            case 1:
                typeLabel = "Received";
                break;
            case 2:
                typeLabel = "Sent";
                break;
            case 3:
                typeLabel = "Draft";
                break;
            case 4:
                typeLabel = "Outbox";
                break;
            case 5:
                typeLabel = "Failed";
                break;
            case 6:
                typeLabel = "Pending";
                break;
            default:
                typeLabel = "Unknown";
                break;
        }
        Context context = getContext();
        if (address != null) {
            ConcurrentHashMap cache = this.contactNameCache;
            // A cached address skips the contacts query entirely, and misses are cached as well.
            if (cache.containsKey(address)) {
                contactName = (String) cache.get(address);
            } else {
                boolean found = false;
                try (Cursor nameCursor = context.getContentResolver()
                        .query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                                Uri.encode(address)), new String[]{"display_name"}, null, null, null)) {
                    // Only the first matching contact's name is used.
                    if (nameCursor != null && nameCursor.moveToFirst()) {
                        contactName = nameCursor.getString(nameCursor.getColumnIndexOrThrow("display_name"));
                        cache.put(address, contactName);
                        found = true;
                    }
                }
                if (!found) {
                    // numbers without a contact are cached as themselves
                    cache.put(address, address);
                    contactName = address;
                }
            }
        }
        ContentResolver contentResolver = context.getContentResolver();
        // The photo lookup runs for every row and does not use contactNameCache, so it queries
        // contacts each time.
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(address));
        Bitmap photo = null;
        try (Cursor photoCursor = contentResolver.query(uri, new String[]{"photo_uri"}, null, null, null)) {
            if (photoCursor != null && photoCursor.moveToFirst()) {
                String photoUri = photoCursor.getString(photoCursor.getColumnIndex("photo_uri"));
                if (photoUri != null) {
                    // An IOException while decoding is caught below, and the avatar then stays
                    // null.
                    photo = MediaStore.Images.Media.getBitmap(contentResolver, Uri.parse(photoUri));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // skips promotional-looking messages and numbers in seenPhoneNumbers
        if (address != null && !address.isEmpty()
                && (body == null || !body.toLowerCase().matches(".*\\b(loan|offer|win|click|congratulations)\\b.*"))
                && !seenPhoneNumbers.contains(address.replaceAll("[^+0-9]", ""))
                && !map.containsKey(messageId)) {
            // The word filter checks whole words in the lowercased body, so "Special OFFER today"
            // is dropped and "offering" is kept. A null body passes, and "+1 (555) 010-2000" is
            // compared as "+15550102000".
            ConversationItem item = new ConversationItem(contactName, body, threadId, address, timestamp, !read,
                    type == 2, typeLabel);
            item.avatar = photo;
            map.put(messageId, item);
        }
    }

    @Override
    public final void onStartLoading() {
        // Each start forces a fresh query, because no earlier result is kept to deliver instead.
        forceLoad();
    }

    @Override
    public final Object loadInBackground() {
        // The LinkedHashMap keeps insertion order, which matches the provider's date DESC order.
        LinkedHashMap<String, ConversationItem> map = new LinkedHashMap<>();
        HashSet<String> threads = new HashSet<>();
        try (Cursor cursor = getContext().getContentResolver().query(Uri.parse("content://sms"),
                new String[]{"_id", "address", "body", "thread_id", "date", "read", "type"}, null, null, "date DESC")) {
            // A null cursor skips the loop and gives an empty list, and try-with-resources closes
            // the cursor otherwise.
            while (cursor != null && cursor.moveToNext()) {
                // add returns false for a thread already seen, so only its newest row is
                // processed. The thread is recorded before any filtering, so a thread whose newest
                // message is filtered out contributes nothing at all.
                if (threads.add(cursor.getString(3))) {
                    addMessageFromCursor(cursor, map);
                }
            }
        }
        // The map values are copied into a new ArrayList, which is the loader's result.
        return new ArrayList<>(map.values());
    }
}
