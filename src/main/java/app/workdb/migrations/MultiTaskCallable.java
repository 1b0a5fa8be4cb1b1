/*
 * A Callable whose work is chosen by an integer type. Type 0 reads a work spec and its tags from
 * the work database, and type 1 rebuilds a missed-call notifier's call lists. Any other value
 * wraps a callable and submits it to an executor. The three Object fields are cast differently in
 * each branch, so the caller must pair every type with matching target, argument and extra
 * objects, or call throws ClassCastException. Type 1 reads the call log newest first and looks up
 * contact photos for the numbers it found. It then merges adjacent rows with the same number and
 * stores the results in the notifier's lists and preferences.
 */
package app.workdb.migrations;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.telephony.SubscriptionInfo;

import androidx.work.impl.WorkDatabase;

import app.storage.PrefsStore;

import calllog.MissedCallNotifier;

import common.ArgumentCheck;

import events.AppEventWrapper;

import executor.TaskExecutor;
import executor.WrappedTask;

import filters.EntryFilter;

import maps.MapLookup;

import model.CallRecord;
import model.CallSettings;

import calls.CallUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

public final class MultiTaskCallable implements Callable {
    /**
     * Selects the branch in call: 0, 1, or any other value for the executor submission.
     */
    public final int type;
    /**
     * The object each branch reads or writes: a MenuBuilderHost for 0, a MissedCallNotifier for 1,
     * otherwise a TaskExecutor.
     */
    public final Object target;
    /**
     * Per-branch input: the list that receives tags, the call log Uri, or the Callable to submit.
     */
    public final Object argument;
    /**
     * Per-branch input: the work spec id, the SubscriptionInfo list used to name SIMs, or the
     * AppEventWrapper passed into WrappedTask.
     */
    public final Object extra;

    public MultiTaskCallable(Object target, Object argument, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final Object call() {
        int kind = this.type;
        Object extra = this.extra;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    // Collects the tags for the id and returns its stored work entry
                    MenuBuilderHost host = (MenuBuilderHost) target;
                    ArrayList list = (ArrayList) argument;
                    String key = (String) extra;
                    WorkDatabase database = host.workDatabase;
                    // Tags are appended to the caller's list without clearing it, so one call
                    // hands back the tags through the list and the work spec as the return value.
                    list.addAll(database.workTagDao().getTagsForWorkSpecId(key));
                    return database.workSpecDao().getWorkSpec(key);
                }
            case 1:
                {
                    // Reads the call log, attaches contact photos, merges consecutive calls
                    // from the same number and stores the resulting lists and counts
                    MissedCallNotifier notifier = (MissedCallNotifier) target;
                    Uri uri = (Uri) argument;
                    List list = (List) extra;
                    Object context = notifier.context;
                    String blank = "";
                    // Holds one CallSettings per call log row, in the cursor's newest-first order.
                    ArrayList entries = new ArrayList<>();
                    ArrayList missedEntries = new ArrayList<>();
                    // Collects the distinct normalized numbers that drive the later contact photo
                    // query.
                    HashSet numbers = new HashSet<>();
                    try {
                        // Sorting by date DESC matters because the merge step joins only adjacent
                        // rows, so grouping follows runs of the same number in time order.
                        Cursor cursor = ((Context) context).getContentResolver()
                                .query(uri,
                                new String[]{"number", "type", "date", "duration", "_id", "subscription_id", "name"},
                                null, null, "date DESC");
                        if (cursor != null) {
                            try {
                                while (cursor.moveToNext()) {
                                    String number = MissedCallNotifier.normalizeNumber(cursor.getString(0));
                                    int type = cursor.getInt(1);
                                    long date = cursor.getLong(2);
                                    int duration = cursor.getInt(3);
                                    String id = cursor.getString(4);
                                    String subscriptionId = cursor.getString(5);
                                    String name = cursor.getString(6);
                                    if (name == null || name.isEmpty()) {
                                        name = number;
                                    }
                                    String simName;
                                    // A non-null subscription_id is compared as a string with each
                                    // SIM's numeric id; for example, "2" matches a SIM whose
                                    // getSubscriptionId() is 2 and takes its display name. A null
                                    // id, or no matching SIM, falls through to an empty SIM name.
                                    found: {
                                        search: {
                                            if (subscriptionId != null) {
                                                Iterator iterator = list.iterator();
                                                SubscriptionInfo sim;
                                                do {
                                                    if (!iterator.hasNext()) {
                                                        break search;
                                                    }
                                                    sim = (SubscriptionInfo) iterator.next();
                                                } while (!String.valueOf(sim.getSubscriptionId()).equals(subscriptionId));
                                                simName = sim.getDisplayName().toString();
                                                sim.getIconTint();
                                                break found;
                                            }
                                        }
                                        simName = "";
                                    }
                                    numbers.add(number);
                                    // The record goes into a fresh mutable ArrayList, so the merge
                                    // step can later append other rows' records to it.
                                    CallRecord record = new CallRecord(date, CallUtils.formatDuration(String.valueOf(duration)), type, id, duration, false);
                                    CallSettings settings = new CallSettings(name, "", number,
                                            new ArrayList<>(Collections.singletonList(record)), simName, "");
                                    entries.add(settings);
                                    if (type == 3) {
                                        missedEntries.add(settings);
                                    }
                                }
                            } catch (Throwable t) {
                                // Closes the cursor and attaches any close failure as suppressed
                                // before rethrowing. An Exception then lands in the outer handler,
                                // which prints it, and entries keeps the rows read so far.
                                try {
                                    cursor.close();
                                } catch (Throwable closeError) {
                                    t.addSuppressed(closeError);
                                }
                                throw t;
                            }
                        }
                        if (cursor != null) {
                            cursor.close();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    ((HashMap) notifier.photoUris).clear();
                    HashMap photos = (HashMap) notifier.photoUris;
                    HashMap photoMap = new HashMap<>();
                    Uri contactUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
                    HashSet normalized = new HashSet<>();
                    for (String number : (HashSet<String>) numbers) {
                        normalized.add(MissedCallNotifier.normalizeNumber(number));
                    }
                    // Makes one placeholder per number: for 3 numbers, a 2-char array becomes
                    // "?,?,", and appending "?)" gives "data4 IN (?,?,?)".
                    String selection = "data4 IN (" + new String(new char[Math.max(normalized.size() - 1, 0)]).replace("\0", "?,") + "?)";
                    String[] selectionArgs = (String[]) normalized.toArray(new String[0]);
                    try {
                        Cursor cursor = ((Context) context).getContentResolver()
                                .query(contactUri, new String[]{"data1", "photo_uri"}, selection, selectionArgs, null);
                        if (cursor != null) {
                            try {
                                while (cursor.moveToNext()) {
                                    // Keys are normalized the same way as the call entries'
                                    // numbers so lookups line up. Rows without photo_uri are
                                    // skipped, and a later row for the same number overwrites an
                                    // earlier one.
                                    String normalizedNumber = MissedCallNotifier.normalizeNumber(cursor.getString(0));
                                    String photoUri = cursor.getString(1);
                                    if (photoUri != null) {
                                        photoMap.put(normalizedNumber, photoUri);
                                    }
                                }
                            } catch (Throwable t) {
                                try {
                                    cursor.close();
                                } catch (Throwable closeError) {
                                    t.addSuppressed(closeError);
                                }
                                throw t;
                            }
                        }
                        if (cursor != null) {
                            cursor.close();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    photos.putAll(photoMap);
                    for (CallSettings settings : (ArrayList<CallSettings>) entries) {
                        // Photos are attached only on API 24 and above; below that, each entry
                        // keeps the photoUri it was constructed with.
                        if (Build.VERSION.SDK_INT >= 24) {
                            settings.photoUri = (String) MapLookup.getValue((HashMap) notifier.photoUris, settings.number);
                        }
                    }
                    // previous is the head of the current run of one number. A following entry
                    // with the same number adds its records to the head and raises count. A
                    // different number closes the run: the head gets its name plus a count suffix
                    // when count exceeds 1 and goes into merged. The new entry then starts a run,
                    // and continue outer resets count to 1. For numbers A, A, B, A, the result is
                    // A with 2 records, then B, then A, because only adjacent rows merge.
                    ArrayList merged = new ArrayList<>();
                    Iterator iterator = entries.iterator();
                    CallSettings previous = null;
                    outer: while (true) {
                        int count = 1;
                        while (iterator.hasNext()) {
                            CallSettings current = (CallSettings) iterator.next();
                            if (previous != null) {
                                String currentNumber = current.number;
                                if (previous.number.equals(currentNumber)) {
                                    count++;
                                    previous.records.addAll(current.records);
                                    continue;
                                }
                            }
                            if (previous != null) {
                                previous.displayName = new StringBuilder().append(previous.getName()).append(count > 1 ? ArgumentCheck.concat(" (", count, ")") : "")
                                        .toString();
                                merged.add(previous);
                            }
                            previous = current;
                            continue outer;
                        }
                        // Flushes the last run, which the inner loop never closes because no
                        // different number follows it. With no entries, previous stays null and
                        // merged stays empty.
                        if (previous != null) {
                            previous.displayName = new StringBuilder().append(previous.getName()).append(count > 1 ? ArgumentCheck.concat(" (", count, ")") : blank)
                                    .toString();
                            merged.add(previous);
                        }
                        // The notifier's lists are cleared and refilled in place rather than
                        // replaced, so holders of those list objects see the new contents.
                        ArrayList all = (ArrayList) notifier.callEntries;
                        all.clear();
                        all.addAll(merged);
                        ArrayList listOne = (ArrayList) notifier.filteredEntries;
                        listOne.clear();
                        int sdkInt = Build.VERSION.SDK_INT;
                        // Stream filtering is used only on API 24 and above; below that, the lists
                        // were still cleared and stay empty.
                        if (sdkInt >= 24) {
                            listOne.addAll((Collection) merged.stream().filter(new EntryFilter(1)).collect(Collectors.toList()));
                        }
                        ArrayList incomingList = (ArrayList) notifier.incomingEntries;
                        incomingList.clear();
                        Object prefsStore = notifier.prefsStore;
                        if (sdkInt >= 24) {
                            incomingList.addAll((Collection) merged.stream().filter(new EntryFilter(2)).collect(Collectors.toList()));
                            PrefsStore prefs = (PrefsStore) prefsStore;
                            int size = incomingList.size();
                            ((SharedPreferences.Editor) prefs.holder).putInt("incoming_count", size).apply();
                        }
                        ArrayList outgoingList = (ArrayList) notifier.outgoingEntries;
                        outgoingList.clear();
                        if (sdkInt >= 24) {
                            outgoingList.addAll((Collection) merged.stream().filter(new EntryFilter(0)).collect(Collectors.toList()));
                            PrefsStore prefs = (PrefsStore) prefsStore;
                            int size = outgoingList.size();
                            ((SharedPreferences.Editor) prefs.holder).putInt("outgoing_count", size).apply();
                        }
                        // The returned list shares its CallSettings objects with callEntries and
                        // the filtered lists, so a change to one entry shows in all of them.
                        return merged;
                    }
                }
            default:
                {
                    // Wraps the callable and submits it to the executor
                    TaskExecutor service = (TaskExecutor) target;
                    Callable callable = (Callable) argument;
                    AppEventWrapper wrapper = (AppEventWrapper) extra;
                    WrappedTask task = new WrappedTask(callable, 1, wrapper);
                    // Returns the Future from submit; the wrapped callable runs on the executor,
                    // and the caller uses the Future to wait for or cancel it.
                    return service.executorService.submit(task);
                }
        }
    }
}
