/*
 * Bundles many unrelated helpers into one class whose behaviour depends on `type` and on two
 * untyped slots, `primary` and `secondary`, filled by whichever constructor built the holder. Most
 * methods cast those slots to the shape their role needs, so a method must only be called on a
 * holder built with matching contents, or the cast fails. The roles include dependency queries
 * against a `Database`, a work-token map guarded by a monitor object, a reference-counted table of
 * keyed locks, `EditText` helper delegation, analytics message routing, dialog dismissal, a
 * settings write and the missed-call notification.
 */
package app.storage;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import analytics.AnalyticsListener;

import attrs.Styleable;

import app.measurement2.JsValue;
import app.measurement2.RequestBuilderFactory;

import model.CallSettings;

import callnotify.CallNotifier;
import callnotify.TimeoutTask;

import calls.CallListListener;

import app.measurement.internal.ChannelHelper;

import kotlin.collections.CollectionsKt;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.main.NotificationManagerService;
import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.service.CallService;
import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.service.MissedCallNotificationService;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.HomeActivity;

import db.Database;
import db.SqlStatement;

import decode.HeaderListener;

import editor.EditTextHelperImpl;

import handlers.SettingHandler;

import intrinsics.Checks;
import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import launcher.ActivityLauncher;

import locks.LockEntry;

import androidx.core.app.NotificationCompat;

import options.EncodeOptions;

import pending.PendingHandle;

import query.DbUtil;

import registry.Registry;

import resource.DrawableResource;

import app.runner.TaskRunnable;

import settings.SettingsConfig;
import settings.SettingsWriter;

import text.EditTextHelper;

import util.Guards;

import work.WorkToken;

public final class ComponentHolder implements CallListListener, SettingHandler, RequestBuilderFactory {
    public Object secondary;
    public Object primary;
    /**
     * Fixed at construction; besides selecting the starting slot contents, it changes `toString`
     * only for type 2.
     */
    public final int type;

    // The type decides which pair of objects this holder starts with.
    public ComponentHolder(int type) {
        this.type = type;
        // Types 8 and 18 leave both slots null. Type 5 gets a `HashMap` of lock entries plus the
        // `BlockCallback` pool that `release` recycles emptied entries into.
        if (type != 5) {
            if (type != 18) {
                switch (type) {
                    case 8:
                        return;
                    case 9:
                        this.primary = "";
                        this.secondary = new ArrayList<>();
                        return;
                    case 10:
                        this.primary = new AtomicBoolean(false);
                        return;
                    case 11:
                        // The `DataOutputStream` writes into the same buffer kept in `primary`
                        // (initial capacity 512), so bytes written through `secondary` can be read
                        // back from `primary`.
                        this.primary = new ByteArrayOutputStream(512);
                        this.secondary = new DataOutputStream((ByteArrayOutputStream) this.primary);
                        return;
                    default:
                        // This layout matches `contains`, `remove`, `getOrCreate` and
                        // `removeByWorkSpecId`, which lock on `primary` and treat `secondary` as
                        // an insertion-ordered map.
                        this.primary = new Object();
                        this.secondary = new LinkedHashMap<>();
                        return;
                }
            }
            return;
        }
        this.primary = new HashMap<>();
        this.secondary = new BlockCallback(12);
    }

    /**
     * Passes the target size and options to `ImageDecoder` through a `HeaderListener`. Only an
     * `AnimatedImageDrawable` is accepted, wrapped as a `DrawableResource` of kind 2. A still
     * image ends in an `IOException` naming the drawable.
     */
    public static DrawableResource decodeAnimatedDrawable(ImageDecoder.Source source, int width, int height, EncodeOptions encodeOptions) throws IOException {
        Drawable decodeDrawable = ImageDecoder.decodeDrawable(source, new HeaderListener(width, height, encodeOptions));
        if (decodeDrawable instanceof AnimatedImageDrawable) {
            return new DrawableResource(2, (AnimatedImageDrawable) decodeDrawable);
        }
        throw new IOException("Received unexpected drawable type for animated webp, failing: " + decodeDrawable);
    }

    /**
     * Layout used by `dismissDialog`: the runnable whose launcher gets stopped goes in
     * `secondary`, the dialog in `primary`.
     */
    public ComponentHolder(TaskRunnable taskRunnable, AlertDialog alertDialog) {
        this.type = 13;
        this.secondary = taskRunnable;
        this.primary = alertDialog;
    }
    /**
     * Sets only `type`; both slots stay null until assigned directly.
     */
    public ComponentHolder(int type, int unused) {
        this.type = type;
    }

    /**
     * Argument order here is second-then-first. The three-argument constructor below takes first,
     * type, second.
     */
    public ComponentHolder(Object second, Object first, int type) {
        this.type = type;
        this.secondary = second;
        this.primary = first;
    }

    /**
     * Builds a new request from `primary` (a `MenuBuilderHost`): sets `jsValue` under the key held
     * in `secondary` on the object returned by `copy()`, then records that key as `TRUE` in the
     * copy's flags map. Writes go to that returned object rather than to `primary` itself.
     */
    @Override
    public final MenuBuilderHost newRequest(JsValue jsValue) {
        MenuBuilderHost copy = ((MenuBuilderHost) this.primary).copy();
        String key = (String) this.secondary;
        copy.set(key, jsValue);
        ((Map) copy.flags).put(key, Boolean.TRUE);
        return copy;
    }

    /**
     * Reads the shared work-token map under the same monitor the mutating methods use, so it never
     * sees a half-applied change.
     */
    public final boolean contains(WorkId workId) {
        boolean containsKey;
        synchronized (this.primary) {
            containsKey = ((Map) this.secondary).containsKey(workId);
        }
        return containsKey;
    }

    /**
     * Returns the ids of work specs that depend on `prerequisiteId`, in cursor order. NULL columns
     * are kept as null entries.
     */
    public final ArrayList getDependentWorkSpecIds(String prerequisiteId) {
        SqlStatement statement = SqlStatement.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        // A null id is bound as SQL NULL. Since `prerequisite_id=NULL` is never true in SQL, that
        // yields an empty list.
        if (prerequisiteId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, prerequisiteId);
        }
        ((Database) this.primary).checkState();
        Cursor cursor = DbUtil.query((Database) this.primary, statement, false);
        try {
            // The list is pre-sized to the row count, so it does not grow while copying.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * A `NumberKeyListener` is returned unchanged. Any other listener is passed to the helper
     * implementation to be wrapped.
     */
    public final KeyListener wrapKeyListener(KeyListener keyListener) {
        if (!((keyListener instanceof NumberKeyListener) ^ true)) {
            return keyListener;
        }
        return ((EditTextHelperImpl) ((EditTextHelper) this.secondary).impl).getKeyListener(keyListener);
    }

    /**
     * The query yields 1 when no dependency row of `workSpecId` points at a work spec whose state
     * differs from 2. For example, prerequisites in states 2 and 0 give a count of 1, so the
     * comparison gives 0 and the result is false.
     */
    public final boolean hasNoUnfinishedPrerequisites(String workSpecId) {
        boolean result;
        SqlStatement statement = SqlStatement.acquire(1, "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
        if (workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, workSpecId);
        }
        ((Database) this.primary).checkState();
        Cursor cursor = DbUtil.query((Database) this.primary, statement, false);
        try {
            // An empty cursor is treated as false rather than true.
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0) != 0;
            } else {
                result = false;
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Reads attribute index 14 of `Styleable.EDIT_TEXT` from the view's theme, defaulting to true
     * when it is absent, and passes that flag to the helper implementation's `setEnabled`.
     */
    public final void applyAttributes(AttributeSet attributeSet, int defStyleAttr) {
        boolean enabled;
        TypedArray obtainStyledAttributes = ((EditText) this.primary).getContext().obtainStyledAttributes(attributeSet, Styleable.EDIT_TEXT, defStyleAttr, 0);
        try {
            if (obtainStyledAttributes.hasValue(14)) {
                enabled = obtainStyledAttributes.getBoolean(14, true);
            } else {
                enabled = true;
            }
        } finally {
            obtainStyledAttributes.recycle();
        }
        ((EditTextHelperImpl) ((EditTextHelper) this.secondary).impl).setEnabled(enabled);
    }

    public final InputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        EditTextHelper helper = (EditTextHelper) this.secondary;
        helper.getClass();
        // Checked after `helper.getClass()`, which throws right away when `secondary` is null. A
        // null connection then returns null without reaching the helper implementation.
        if (inputConnection == null) {
            return null;
        }
        return ((EditTextHelperImpl) helper.impl).onCreateInputConnection(inputConnection, editorInfo);
    }

    /**
     * Logs every message at verbose level when that tag allows it, then forwards a named event
     * with its `params` bundle to one of two listeners. `bundle` must be non-null.
     */
    public final void onMessageReceived(int id, Bundle bundle) {
        String message = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", new Object[]{Integer.valueOf(id), bundle});
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        String string = bundle.getString("name");
        if (string != null) {
            Bundle params = bundle.getBundle("params");
            if (params == null) {
                params = new Bundle();
            }
            // A missing `params` bundle becomes an empty one, so its `_o` lookup is null and the
            // event goes to `secondary`. Only an `_o` equal to "clx" picks `primary`.
            AnalyticsListener listener = "clx".equals(params.getString("_o"))
                    ? (AnalyticsListener) this.primary
                    : (AnalyticsListener) this.secondary;
            // A null listener silently drops the event.
            if (listener != null) {
                listener.onEvent(string, params);
            }
        }
    }

    /**
     * Hands out the pending handle at most once: it returns the current `primary` and clears both
     * slots. A later call returns null until something stores a new handle.
     */
    public final synchronized PendingHandle takeAndClear() {
        PendingHandle handle;
        try {
            handle = (PendingHandle) this.primary;
            if (((PendingHandle) this.primary) != null) {
                ((PendingHandle) this.primary).getClass();
                this.primary = null;
                this.secondary = null;
            }
        } catch (Throwable th) {
            throw th;
        }
        return handle;
    }

    /**
     * Decrements the hold count of the lock entry for `safeKey` under this object's monitor. The
     * count and map bookkeeping finish before the lock itself is unlocked.
     */
    public final void release(String safeKey) {
        LockEntry entry;
        synchronized (this) {
            Object obj = ((Map) this.primary).get(safeKey);
            Guards.checkNotNull(obj);
            entry = (LockEntry) obj;
            int holders = entry.holders;
            // A count below 1 means the caller never held the lock, so it throws instead of going
            // negative.
            if (holders >= 1) {
                int remaining = holders - 1;
                entry.holders = remaining;
                // Worked example: holders 2 becomes 1 and the entry stays mapped. Holders 1
                // becomes 0, so the entry is unmapped and recycled for reuse.
                if (remaining == 0) {
                    LockEntry removed = (LockEntry) ((Map) this.primary).remove(safeKey);
                    // Guards that the entry unmapped is the same one that was counted down. A
                    // mismatch throws before anything is recycled.
                    if (removed.equals(entry)) {
                        ((BlockCallback) this.secondary).recycle(removed);
                    } else {
                        throw new IllegalStateException("Removed the wrong lock, expected to remove: " + entry + ", but actually removed: " + removed + ", safeKey: " + safeKey);
                    }
                }
            } else {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey + ", interestedThreads: " + entry.holders);
            }
        }
        // Runs outside the synchronized block, so this monitor is not held while the lock is
        // released.
        entry.lock.unlock();
    }

    /**
     * Collects the matching entries into a separate map first and removes them afterwards.
     * Removing inside the `entrySet` loop would modify the map during iteration. Returns the
     * removed tokens in map order, or an empty list when none match.
     */
    public final List removeByWorkSpecId(String workSpecId) {
        Checks.checkParameterNotNull(workSpecId, "workSpecId");
        synchronized (this.primary) {
            Map<WorkId, WorkToken> map = (Map) this.secondary;
            LinkedHashMap<WorkId, WorkToken> linkedHashMap = new LinkedHashMap();
            for (Map.Entry<WorkId, WorkToken> entry : map.entrySet()) {
                if (Intrinsics.areEqual(entry.getKey().workSpecId, workSpecId)) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }
            for (WorkId workId : linkedHashMap.keySet()) {
                ((Map) this.secondary).remove(workId);
            }
            return CollectionsKt.toList(linkedHashMap.values());
        }
    }

    /**
     * Returns the removed token, or null when `workId` had none.
     */
    public final WorkToken remove(WorkId workId) {
        WorkToken removed;
        Checks.checkParameterNotNull(workId, "id");
        synchronized (this.primary) {
            removed = (WorkToken) ((Map) this.secondary).remove(workId);
        }
        return removed;
    }

    /**
     * Check-and-insert happens under one monitor, so concurrent callers for the same id all
     * receive the same token instead of each creating one.
     */
    public final WorkToken getOrCreate(WorkId workId) {
        WorkToken token;
        synchronized (this.primary) {
            Map map = (Map) this.secondary;
            Object obj = map.get(workId);
            if (obj == null) {
                obj = new WorkToken(workId);
                map.put(workId, obj);
            }
            token = (WorkToken) obj;
        }
        return token;
    }

    /**
     * Stops the runnable's launcher first. The dialog is dismissed only when still showing, so a
     * second call leaves it alone.
     */
    public final void dismissDialog() {
        ((ActivityLauncher) ((TaskRunnable) this.secondary).second).stop();
        if (((Dialog) this.primary).isShowing()) {
            ((Dialog) this.primary).dismiss();
        }
    }

    /**
     * Only type 2 has its own text, printing `primary` as the lower bound and `secondary` as the
     * upper. Every other type uses `Object.toString`.
     */
    @Override
    public final String toString() {
        switch (this.type) {
            case 2:
                return "Bounds{lower=" + this.primary + " upper=" + this.secondary + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Layout for the edit-text methods: the view in `primary` and an `EditTextHelper` built from
     * it in `secondary`.
     */
    public ComponentHolder(EditText editText) {
        this.type = 1;
        this.primary = editText;
        this.secondary = new EditTextHelper(editText);
    }

    /**
     * Layout for the dependency queries: the `Database` in `primary`, plus an `InsertAdapter` that
     * holds back-references to this holder and the database.
     */
    public ComponentHolder(Database database) {
        this.type = 0;
        this.primary = database;
        this.secondary = new InsertAdapter(this, database, 0);
    }

    /**
     * Writes `value` under the key stored in `secondary` using the `Context` in `primary`, and
     * always reports success.
     */
    @Override
    public final boolean updateSetting(String value) {
        SettingsConfig config = SettingsWriter.DEFAULT_CONFIG;
        SettingsWriter writer = Registry.INSTANCE.settingsWriter;
        SettingsWriter.write((Context) this.primary, (String) this.secondary, value);
        return true;
    }

    public ComponentHolder(Object first, int type, Object second) {
        this.type = type;
        this.primary = first;
        this.secondary = second;
    }

    @Override
    public final void showMissedCallNotification(ArrayList ringingCalls, ArrayList missedCalls, ArrayList rejectedCalls, ArrayList answeredCalls) {
        int notificationId = MissedCallNotificationService.notificationId;
        CallService callService = (CallService) this.primary;
        ArrayList<CallSettings> missedList = missedCalls;
        // Only missedCalls is used, and only its first entry shapes the text. Nothing is shown
        // when the list is empty, callManager is null, or "missed_call_notification" is false
        // (default true).
        if (missedList.size() != 0) {
            CallNotifier callNotifier = callService.notifier;
            if (callNotifier != null) {
                CallSettings callSettings = missedList.get(0);
                if (Boolean.valueOf(((SharedPreferences) callNotifier.messagePrefs.source).getBoolean("missed_call_notification", true)).booleanValue()) {
                    callNotifier.settings = callSettings;
                    callNotifier.dismissCall();
                    PrefsStore callPrefs = callNotifier.callPrefs;
                    // The stored counter is incremented and written back before building, so the
                    // badge and title reflect this call. For example, 2 stored becomes 3.
                    int missedCount = Integer.valueOf(((SharedPreferences) callPrefs.source).getInt("missed_count", 0)).intValue() + 1;
                    callPrefs.putInt2("missed_count", missedCount);
                    String string = callNotifier.context.getString(R.string.default_missedcall_notification_channel_id);
                    NotificationManager notificationManager = (NotificationManager) callNotifier.context.getSystemService("notification");
                    int sdkInt = Build.VERSION.SDK_INT;
                    NotificationCompat.Builder builder;
                    // On API 26 and later the channel is created once, only when the manager does
                    // not already have it. Older releases get a builder without a channel.
                    if (sdkInt >= 26) {
                        builder = new NotificationCompat.Builder(callNotifier.context, string);
                        if (notificationManager.getNotificationChannel(string) == null) {
                            NotificationChannel channel = ChannelHelper.createChannel(string);
                            ChannelHelper.configure(channel);
                            ChannelHelper.configureAlerts(channel);
                            notificationManager.createNotificationChannel(channel);
                        }
                    } else {
                        builder = new NotificationCompat.Builder(callNotifier.context, (String) null);
                    }
                    Intent addFlags = new Intent(callNotifier.context, (Class<?>) HomeActivity.class).setAction("com.dalvodex.flash.callerscreen.caller.IphoneCallerId.action.MISSED_CALL");
                    addFlags.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    addFlags.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    addFlags.putExtra("checkAddCall", true);
                    builder.setContentIntent(PendingIntent.getActivity(callNotifier.context, 0, addFlags, PendingIntent.FLAG_IMMUTABLE));
                    builder.setSmallIcon(android.R.drawable.stat_notify_missed_call);
                    builder.setAutoCancel(true);
                    builder.setNumber(missedCount);
                    builder.setVisibility(1);
                    // For example, a count of 3 gives "Missed Calls" with "3 Missed calls". A
                    // count of 1 shows the caller's name, or the number when the name is null.
                    // When the number is null, no text is set.
                    if (missedCount > 1) {
                        builder.setContentTitle("Missed Calls");
                        builder.setContentText(missedCount + " Missed calls");
                    } else {
                        builder.setContentTitle("Missed Call");
                        String number = callSettings.number;
                        if (number != null) {
                            String name = callSettings.getName();
                            if (name == null) {
                                builder.setContentText(number);
                            } else {
                                builder.setContentText(name);
                            }
                        }
                    }
                    // Priority is only applied below API 26. From 26 on, the channel's settings
                    // take its place.
                    if (sdkInt < 26) {
                        builder.setPriority(1);
                    }
                    builder.setOngoing(false);
                    builder.setCategory("call");
                    // All three service intents use request code 0. They stay distinct pending
                    // intents because their actions differ.
                    PendingIntent service = PendingIntent.getService(callNotifier.context, 0, new Intent(callNotifier.context, NotificationManagerService.class).setAction("com.dalvodex.flash.callerscreen.caller.IphoneCallerId.action.CALLBACK"), PendingIntent.FLAG_IMMUTABLE);
                    PendingIntent service2 = PendingIntent.getService(callNotifier.context, 0, new Intent(callNotifier.context, NotificationManagerService.class).setAction("com.dalvodex.flash.callerscreen.caller.IphoneCallerId.action.MESSAGE"), PendingIntent.FLAG_IMMUTABLE);
                    PendingIntent service3 = PendingIntent.getService(callNotifier.context, 0, new Intent(callNotifier.context, NotificationManagerService.class).setAction("com.dalvodex.flash.callerscreen.caller.IphoneCallerId.action.DELETE"), PendingIntent.FLAG_IMMUTABLE);
                    // Call-back and message actions only appear for a single missed call. The
                    // grouped form offers none.
                    if (missedCount <= 1) {
                        builder.addAction(0, "CALL BACK", service);
                        builder.addAction(0, "MESSAGE", service2);
                    }
                    builder.setDeleteIntent(service3);
                    // The fixed id makes each new missed call replace the previous notification
                    // instead of stacking.
                    notificationManager.notify(4244, builder.build());
                    // `new Handler()` binds to the calling thread's looper, so this must run on a
                    // thread that has one. The task runs 500 ms later.
                    new Handler().postDelayed(new TimeoutTask(callNotifier, 2), 500);
                }
            }
        }
    }
}
