/*
 * Reads the call log on a single background thread shared by every instance, then hands four entry
 * lists to a callback on the main thread. load, show and notifyMissed all go through run(). run()
 * builds a MultiTaskCallable from this object, the CallLog URI and the active SIMs, calls it
 * synchronously on the worker, and only afterwards posts the delivery. The lists handed over are
 * this object's own instances, so the callback sees whatever the callable left in them.
 */
package calllog;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.CallLog;
import android.telephony.PhoneNumberUtils;
import android.telephony.SubscriptionManager;

import app.listeners.Listener;
import app.storage.PrefsStore;
import app.workdb.migrations.MultiTaskCallable;
import calls.CallListListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Call-log loader. It reads the CallLog provider off the main thread (MultiTaskCallable type 1
 * groups the rows and counts incoming and outgoing calls), then hands the lists to its callback on
 * the main thread.
 */
public final class MissedCallNotifier {
    /**
     * One worker for all instances, so loads run one after another and never read the log at the
     * same time.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    public final Context context;
    public final HashMap photoUris = new HashMap();
    public final ArrayList callEntries = new ArrayList();
    public final ArrayList filteredEntries = new ArrayList();
    public final ArrayList incomingEntries = new ArrayList();
    public final ArrayList outgoingEntries = new ArrayList();
    public final PrefsStore prefsStore;

    public MissedCallNotifier(Context context, boolean refresh, boolean notify) {
        this.context = context;
        this.prefsStore = new PrefsStore(context, 7);
    }

    /** Digits (and a leading +) only, so one number written two ways groups as one. */
    public static String normalizeNumber(String number) {
        // Null becomes an empty string, so callers can compare results without null checks.
        return number == null ? "" : PhoneNumberUtils.normalizeNumber(number);
    }

    public void load(Listener callback) {
        run(() -> callback.onDataLoaded(callEntries, filteredEntries, incomingEntries, outgoingEntries));
    }

    public void show(Listener callback) {
        load(callback);
    }

    public void notifyMissed(CallListListener callback) {
        run(() -> callback.showMissedCallNotification(callEntries, filteredEntries, incomingEntries, outgoingEntries));
    }

    private void run(Runnable deliver) {
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            // The callable runs to completion before delivery is posted, so the callback never
            // sees a load still in progress.
            new MultiTaskCallable(this, CallLog.Calls.CONTENT_URI, simCards(), 1).call();
            main.post(deliver);
        });
    }

    private List simCards() {
        // Without READ_PHONE_STATE an empty list is returned and SubscriptionManager is never
        // asked.
        if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return new ArrayList();
        }
        List sims = context.getSystemService(SubscriptionManager.class).getActiveSubscriptionInfoList();
        // getActiveSubscriptionInfoList can return null when no SIM is active, and null becomes an
        // empty list.
        return sims != null ? sims : new ArrayList();
    }
}
