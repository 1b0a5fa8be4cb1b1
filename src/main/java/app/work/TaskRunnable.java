/*
 * Runs one of seventeen numbered tasks picked by taskType, and any other value runs a default task
 * that logs an app event. The tasks cover menu closing, view rectangles, work-manager proxy
 * toggling and progress, incoming SMS storage, call-screen display, ad loading, recipient routing,
 * and measurement uploads, default parameters and event bundling. The four Object slots carry each
 * task's arguments and are cast inside the matching case, so a caller must put the right type in
 * the right slot for the chosen number. Some tasks chain: case 13 schedules case 16 on the
 * measurement service with a new instance, and case 14 hands its work to RunnableWithArgs.
 */
package app.work;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.telecom.Call;
import android.telephony.SmsMessage;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.Sms.Utils.SmsReceiver;
import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.main.CallParentActivity;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import events.AppEventWrapper;

import app.ads.MessageEnvelope;
import app.ads.InterstitialAdLoader;
import app.ads.AdErrorReporter;
import app.ads.RewardedAdLoader;
import app.ads.AdLoadListener;
import app.ads.RewardedInterstitialAdLoader;
import app.adload.AdLoadCallback;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import calls.CallUtils;
import com.google.common.base.Preconditions;
import app.core.TextUpdater;
import app.core2.TypedDelegate;
import app.dialer.CallActivityTask;
import app.measurementutil.BitmapKeyPoolHolder;
import app.measurementutil.DeviceInfo;
import app.routing.RecipientRouter;
import app.runner.AdLoadRequest;
import app.sms.loader.BlockedContact;
import app.sms.loader.BlockedContactDao;
import app.storage.BlockedContactDaoImpl;
import storage.CallManager;
import app.tasks.RunnableWithArgs;
import time.Clock;
import androidx.work.Data;
import androidx.work.Logger;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.appcompat.view.menu.MenuBuilder;
import app.workutil.ProgressUpdater;
import app.workutil.ProxyToggler;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import app.support.ArgumentCheck;
import app.support.ViewGroupUtils;

import app.measurement2.BundleSink;
import app.measurement2.UploadBatchBuilder;
import app.measurement2.UploadEventBuilder;
import app.measurement2.BatchBuilder;
import app.measurement2.MessageWrapper;
import app.measurement2.ProtoParseException;
import app.measurement2.UploadBatch;

import app.measurement.internal.AppManager;
import app.measurement.internal.AppMetadata;
import app.measurement.internal.QueuedBatch;
import app.measurement.internal.ProtoSerializer;
import app.measurement.internal.EventFactory;
import app.measurement.internal.UploadService;
import app.measurement.internal.UploadCallback;
import app.measurement.internal.EventStore;
import app.measurement.internal.EventDatabaseHelper;
import app.measurement.internal.BatchUploader;
import app.measurement.internal.UploadRequest;
import app.measurement.internal.BatchDeliveryCallback;
import app.measurement.internal.LogBuilder;
import app.measurement.internal.MeasurementService;
import app.measurement.internal.BatchResult;
import app.measurement.internal.DefaultParams;
import app.measurement.internal.LogEntry;
import app.measurement.internal.EventRecord;
import app.measurement.internal.ConfigFlags;
import app.measurement.internal.UploadResponseCallback;

/**
 * Holds a task number and four argument slots so that any of the tasks below can be posted as a
 * plain Runnable; every field is final, so the choice of task and its arguments are fixed once the
 * instance is built.
 */
public final class TaskRunnable implements Runnable {
    /** Selects which task {@link #run()} performs. */
    public final int taskType;
    /**
     * The four untyped argument slots, whose meaning depends entirely on taskType: for example,
     * case 16 reads a service from first, an event from second, an app id from third and a sink
     * from fourth. A wrong type in any slot fails with ClassCastException only when run() casts
     * it.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Maps the arguments in order, obj to first through obj4 to fourth, while i selects the task.
     */
    public TaskRunnable(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.taskType = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final void run() {
        // Holds the bundled bytes for case 16. It stays null unless the remote bundling call
        // succeeds, and the finally block there delivers whatever it holds.
        byte[] bArr = null;
        switch (this.taskType) {
            // Closes the presenter's menu, if one is given, then performs the item's action when
            // the item is enabled and has a submenu.
            case 0:
                TypedDelegate typedDelegate = (TypedDelegate) this.first;
                MenuPresenterHolder menuPresenterHolder = (MenuPresenterHolder) this.second;
                // The immediate-close flag on the host is raised only for the duration of
                // close(false) and is cleared right after, so only this close is treated as
                // immediate.
                if (menuPresenterHolder != null) {
                    ((MenuViewHost) typedDelegate.target).shouldCloseImmediately = true;
                    menuPresenterHolder.menu.close(false);
                    ((MenuViewHost) typedDelegate.target).shouldCloseImmediately = false;
                }
                MenuItem menuItem = (MenuItem) this.third;
                // Only an enabled item that has a submenu reaches performItemAction; any other
                // item ends the task after the optional close.
                if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
                    ((MenuBuilder) this.fourth).performItemAction(menuItem, null, 4);
                    return;
                }
                return;
            case 1:
                ((ViewGroupUtils) this.second).getClass();
                // Fills the rectangle in fourth from the view in third; the getClass() call above
                // throws NullPointerException if second is null.
                ViewGroupUtils.fillRect((Rect) this.fourth, (View) this.third);
                return;
            // Reads four boolean extras from the intent, each defaulting to false when absent, and
            // enables or disables the matching proxy component with that same value.
            case 2:
                Object pendingResult = this.fourth;
                Object receiverContext = this.third;
                Object proxyIntent = this.second;
                // The finally block finishes the broadcast's PendingResult even if a toggle
                // throws, so the receiver's asynchronous work is closed out on every path.
                try {
                    boolean batteryNotLow = ((Intent) proxyIntent).getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean batteryCharging = ((Intent) proxyIntent).getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageNotLow = ((Intent) proxyIntent).getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean networkState = ((Intent) proxyIntent).getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    Logger.get().debug(ProxyToggler.TAG, "Updating proxies: (BatteryNotLowProxy (" + batteryNotLow + "), BatteryChargingProxy (" + batteryCharging + "), StorageNotLowProxy (" + storageNotLow + "), NetworkStateProxy (" + networkState + "), ");
                    ProxyToggler.setComponentEnabled((Context) receiverContext, "BatteryNotLowProxy", batteryNotLow);
                    ProxyToggler.setComponentEnabled((Context) receiverContext, "BatteryChargingProxy", batteryCharging);
                    ProxyToggler.setComponentEnabled((Context) receiverContext, "StorageNotLowProxy", storageNotLow);
                    ProxyToggler.setComponentEnabled((Context) receiverContext, "NetworkStateProxy", networkState);
                    return;
                } finally {
                    ((BroadcastReceiver.PendingResult) pendingResult).finish();
                }
            // Stores a progress snapshot for a running worker inside one database transaction and
            // then completes the future from fourth.
            case 3:
                Object future = this.fourth;
                UUID uuid = (UUID) this.second;
                String workSpecId = uuid.toString();
                Logger workLogger = Logger.get();
                String tag = ProgressUpdater.TAG;
                workLogger.debug(tag, "Updating progress for " + uuid + " (" + ((Data) this.third) + ")");
                ProgressUpdater progressUpdater = (ProgressUpdater) this.first;
                Object progress = this.third;
                progressUpdater.workDatabase.beginTransaction();
                try {
                    WorkSpec workSpec = ((ProgressUpdater) this.first).workDatabase.workSpecDao().getWorkSpec(workSpecId);
                    // A missing WorkSpec makes this throw, but the catch block below turns it into
                    // a failed future instead of letting it escape run().
                    if (workSpec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Progress is written only while the work is RUNNING. In any other state it is
                    // dropped with a warning, yet the future still completes with null as a
                    // success.
                    if (workSpec.state == WorkInfo.State.RUNNING) {
                        progressUpdater.workDatabase.workProgressDao().insert(new WorkProgress(workSpecId, (Data) progress));
                    } else {
                        Logger.get().warning(tag, "Ignoring setProgressAsync(...). WorkSpec (" + workSpecId + ") is not in a RUNNING state.");
                    }
                    ((SettableFuture) future).set(null);
                    // This line is reached only when nothing has thrown, so endTransaction in
                    // finally commits on this path and rolls back on every other.
                    progressUpdater.workDatabase.setTransactionSuccessful();
                    return;
                } catch (Throwable throwable) {
                    Logger.get().error(ProgressUpdater.TAG, "Error updating Worker progress", throwable);
                    ((SettableFuture) future).setException(throwable);
                    return;
                } finally {
                    progressUpdater.workDatabase.endTransaction();
                }
            case 4:
                ArrayList blockedContacts = ((BlockedContactDaoImpl) ((BlockedContactDao) this.second)).getAll();
                HashSet hashSet = new HashSet();
                Iterator it = blockedContacts.iterator();
                while (it.hasNext()) {
                    hashSet.add(((BlockedContact) it.next()).number);
                }
                // Each element of third is one raw PDU. Every PDU becomes its own inbox row and
                // its own pair of broadcasts, so a message split over several PDUs produces
                // several rows.
                for (Object pdu : (Object[]) this.third) {
                    SmsMessage smsMessage = SmsMessage.createFromPdu((byte[]) pdu);
                    String displayOriginatingAddress = smsMessage.getDisplayOriginatingAddress();
                    String messageBody = smsMessage.getMessageBody();
                    int i = SmsReceiver.DEFAULT_CODE;
                    SmsReceiver smsReceiver = (SmsReceiver) this.first;
                    Context context = (Context) this.fourth;
                    smsReceiver.getClass();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("address", displayOriginatingAddress);
                    contentValues.put("body", messageBody);
                    // The row is written to the system SMS inbox provider as unread (read = 0).
                    contentValues.put("read", (Integer) 0);
                    context.getContentResolver().insert(Uri.parse("content://sms/inbox"), contentValues);
                    // Two broadcasts follow each insert, one with no extras and one carrying the
                    // sender and body. Both go through LocalBroadcastManager, so only receivers
                    // registered with it inside this process get them.
                    Intent intent = new Intent("NEW_SMS_RECEIVED");
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    Intent receivedIntent = new Intent("SMS_RECEIVED_ACTION");
                    receivedIntent.putExtra("sender", displayOriginatingAddress);
                    receivedIntent.putExtra("body", messageBody);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(receivedIntent);
                }
                return;
            case 5:
                CallParentActivity callParentActivity = (CallParentActivity) this.first;
                String contactName = (String) this.second;
                String callerLabel = (String) this.third;
                String photoUrl = (String) this.fourth;
                // When the activity is not ready yet, its own name, number and avatar views are
                // filled here. When it is ready, CallActivityTask variant 4 is posted to the UI
                // thread instead.
                if (!callParentActivity.isReady) {
                    callParentActivity.phoneAccountIcon.setImageDrawable(callParentActivity.contactPhoto);
                    // With a contact name, the name is shown and the number line joins number and
                    // label with a spot; for example, number 5551234 and label Mobile give
                    // "5551234 ⦁ Mobile". Without a name, the label takes the name slot and the
                    // number stands alone.
                    if (contactName != null) {
                        callParentActivity.contactNameText.setText(contactName);
                        callParentActivity.numberText.setText(callParentActivity.phoneNumber + " \u2981 " + callerLabel);
                    } else {
                        callParentActivity.contactNameText.setText(callerLabel);
                        callParentActivity.numberText.setText(callParentActivity.phoneNumber);
                    }
                    // A photo URL is loaded with Glide and center-cropped into the avatar; a null
                    // URL falls back to the bundled default user image.
                    if (photoUrl != null) {
                        Glide.with(callParentActivity.getApplicationContext()).load(photoUrl).centerCrop().into(callParentActivity.contactAvatar);
                    } else {
                        callParentActivity.contactAvatar.setImageResource(R.drawable.call_screen_user);
                    }
                    if (callParentActivity.isReady) {
                        callParentActivity.runOnUiThread(new CallActivityTask(callParentActivity, 4));
                    }
                } else {
                    callParentActivity.runOnUiThread(new CallActivityTask(callParentActivity, 4));
                }
                // Whatever the readiness, the call manager's header views receive the same avatar,
                // the joined number line and, when it is known, the contact name.
                CallManager headerViews = callParentActivity.callManager;
                String numberLine = callParentActivity.phoneNumber + " \u2981 " + callerLabel;
                if (photoUrl != null) {
                    Glide.with(headerViews.activity).load(photoUrl).into((CircleImageView) headerViews.avatarView);
                } else {
                    ((CircleImageView) headerViews.avatarView).setImageResource(R.drawable.call_screen_user);
                }
                if (numberLine != null) {
                    ((TextView) headerViews.numberView).setText(numberLine);
                }
                if (contactName != null) {
                    ((TextView) headerViews.nameView).setText(contactName);
                    return;
                }
                return;
            case 6:
                Call call = (Call) this.second;
                Activity activity = (Activity) this.third;
                MaterialTextView materialTextView = (MaterialTextView) this.fourth;
                CircleImageView circleImageView = (CircleImageView) this.first;
                // The number is the scheme-specific part of the call's handle; for a tel: URI that
                // is the text after the colon.
                String schemeSpecificPart = call.getDetails().getHandle().getSchemeSpecificPart();
                String displayName = CallUtils.getContactName(activity, schemeSpecificPart);
                // Only a non-null number leads to the photo lookup and the UI update. Both lookups
                // run on the current thread, and only the view changes are posted to the UI thread
                // through TextUpdater.
                if (schemeSpecificPart != null) {
                    String photo = CallUtils.getContactPhoto(activity, schemeSpecificPart);
                    activity.runOnUiThread(new TextUpdater(photo, materialTextView, schemeSpecificPart, displayName, activity, circleImageView));
                    return;
                }
                return;
            // Builds an interstitial loader for the given ad unit and starts loading with the
            // request's inner request. An IllegalStateException from the loader is reported under
            // InterstitialAd.load instead of being propagated.
            case 7:
                AdLoadCallback callback = (AdLoadCallback) this.first;
                Context adContext = (Context) this.second;
                String adUnitId = (String) this.third;
                AdLoadRequest adLoadRequest = (AdLoadRequest) this.fourth;
                try {
                    new InterstitialAdLoader(adContext, adUnitId).load(adLoadRequest.request, callback);
                    return;
                } catch (IllegalStateException e) {
                    AdErrorReporter.getInstance(adContext).report("InterstitialAd.load", e);
                    return;
                }
            // Collects the envelope's recipients into two queues tagged "to" and "of". The "to"
            // queue comes from fourth and the "of" queue from first, so callers must place them in
            // those slots.
            case 8:
                RecipientRouter recipientRouter = (RecipientRouter) this.second;
                MessageEnvelope messageEnvelope = (MessageEnvelope) this.third;
                ArrayDeque toQueue = (ArrayDeque) this.fourth;
                ArrayDeque ofQueue = (ArrayDeque) this.first;
                recipientRouter.collect(messageEnvelope, toQueue, "to");
                recipientRouter.collect(messageEnvelope, ofQueue, "of");
                return;
            // Follows the same pattern as case 7, but for a rewarded ad and with its own error
            // label.
            case 9:
                AdLoadListener adLoadListener = (AdLoadListener) this.first;
                Context rewardedContext = (Context) this.second;
                String rewardedAdUnitId = (String) this.third;
                AdLoadRequest rewardedRequest = (AdLoadRequest) this.fourth;
                try {
                    new RewardedAdLoader(rewardedContext, rewardedAdUnitId).load(rewardedRequest.request, adLoadListener);
                    return;
                } catch (IllegalStateException e) {
                    AdErrorReporter.getInstance(rewardedContext).report("RewardedAd.load", e);
                    return;
                }
            // Follows the same pattern again, for a rewarded interstitial ad.
            case 10:
                AdLoadListener interstitialListener = (AdLoadListener) this.first;
                Context rewardedInterstitialContext = (Context) this.second;
                String rewardedInterstitialAdUnitId = (String) this.third;
                AdLoadRequest rewardedInterstitialRequest = (AdLoadRequest) this.fourth;
                try {
                    new RewardedInterstitialAdLoader(rewardedInterstitialContext, rewardedInterstitialAdUnitId).load(rewardedInterstitialRequest.request, interstitialListener);
                    return;
                } catch (IllegalStateException e) {
                    AdErrorReporter.getInstance(rewardedInterstitialContext).report("RewardedInterstitialAd.load", e);
                    return;
                }
            // Gathers this app's queued upload batches, stamps their events with the upload time
            // and returns them to the remote callback in first.
            case 11:
                BatchUploader batchUploader = (BatchUploader) this.second;
                String appId = (String) this.third;
                BatchDeliveryCallback batchDeliveryCallback = (BatchDeliveryCallback) this.fourth;
                UploadCallback uploadCallback = (UploadCallback) this.first;
                AppManager appManager = batchUploader.manager;
                appManager.ensureStarted();
                BatchResult result;
                // With the upload-batches flag off, the callback still receives a result, only
                // with an empty list.
                if (!appManager.config().isEnabled(null, ConfigFlags.UPLOAD_BATCHES)) {
                    result = new BatchResult(Collections.emptyList());
                } else {
                    ArgumentCheck.check(appManager);
                    EventStore eventStore = appManager.eventStore;
                    AppManager.checkInitialized(eventStore);
                    // At most MAX_UPLOAD_BATCHES batches are read for this app.
                    List<QueuedBatch> queuedBatches = eventStore.getQueuedBatches(appId, batchDeliveryCallback, (Integer) ConfigFlags.MAX_UPLOAD_BATCHES.get(null));
                    ArrayList uploadBatches = new ArrayList();
                    for (QueuedBatch queuedBatch : queuedBatches) {
                        // Batches whose target fails shouldUpload are skipped without logging and
                        // never reach the result.
                        if (appManager.shouldUpload(queuedBatch.target)) {
                            // The batch's string extras are copied into a Bundle, which is the
                            // form UploadRequest carries.
                            Bundle bundle = new Bundle();
                            for (Map.Entry entry : (Set<Map.Entry>) queuedBatch.extras.entrySet()) {
                                bundle.putString((String) entry.getKey(), (String) entry.getValue());
                            }
                            UploadRequest uploadRequest = new UploadRequest(queuedBatch.batchId, queuedBatch.batch.toByteArray(), queuedBatch.target, bundle, DeviceInfo.fromKind(queuedBatch.kind), queuedBatch.time, "");
                            // The payload is parsed back into an UploadBatch so that each event
                            // can be rewritten. If parsing fails, the batch is logged and skipped
                            // by continue, and the other batches still go out.
                            try {
                                BatchBuilder batchBuilder = (MessageWrapper) ProtoSerializer.mergeFrom(UploadBatch.newBuilder(), uploadRequest.payload);
                                // Stamp every event in the batch with the current upload time.
                                for (int index = 0; index < ((UploadBatch) batchBuilder.instance).getEventCount(); index++) {
                                    // Each event is rebuilt through its own builder, and
                                    // copyOnWrite precedes each setter, as the builder requires
                                    // before its instance is modified.
                                    UploadBatchBuilder eventBuilder = (UploadBatchBuilder) ((UploadBatch) batchBuilder.instance).getEvent(index).toBuilder();
                                    ((Clock) appManager.clock()).getClass();
                                    long currentTimeMillis = System.currentTimeMillis();
                                    eventBuilder.copyOnWrite();
                                    UploadEventBuilder.setUploadTimestamp((UploadEventBuilder) eventBuilder.instance, currentTimeMillis);
                                    batchBuilder.copyOnWrite();
                                    UploadBatch.setEvent((UploadBatch) batchBuilder.instance, index, (UploadEventBuilder) eventBuilder.build());
                                }
                                // The re-serialized batch replaces the original payload, so the
                                // upload carries the new stamps.
                                uploadRequest.payload = ((UploadBatch) batchBuilder.build()).toByteArray();
                                // The readable dump of the batch is built only when level 2 is
                                // loggable, which keeps that work off the usual path.
                                if (appManager.logger().isLoggable(2)) {
                                    ProtoSerializer protoSerializer = appManager.serializer;
                                    AppManager.checkInitialized(protoSerializer);
                                    uploadRequest.debugText = protoSerializer.describe((UploadBatch) batchBuilder.build());
                                }
                            } catch (ProtoParseException e) {
                                appManager.logger().warn.logArg(appId, "Failed to parse queued batch. appId");
                                continue;
                            }
                            uploadBatches.add(uploadRequest);
                        }
                    }
                    result = new BatchResult(uploadBatches);
                }
                // Returning the result is a remote call. A RemoteException is logged with the app
                // id and otherwise ignored.
                try {
                    uploadCallback.onUploadBatches(result);
                    return;
                } catch (RemoteException e) {
                    appManager.logger().error.logArgs(appId, e, "[sgtm] Failed to return upload batches for app");
                    return;
                }
            // Saves or clears the app's default event parameters, then decides whether to queue a
            // backfill that uses them.
            case 12:
                BatchUploader paramsUploader = (BatchUploader) this.second;
                Bundle params = (Bundle) this.third;
                String paramsAppId = (String) this.fourth;
                AppMetadata appMetadata = (AppMetadata) this.first;
                boolean clearWhenEmpty = paramsUploader.manager.config().isEnabled(null, ConfigFlags.CLEAR_EMPTY_DEFAULT_PARAMS);
                AppManager paramsManager = paramsUploader.manager;
                boolean backfillWithTimestamp = paramsManager.config().isEnabled(null, ConfigFlags.BACKFILL_SINCE_TIMESTAMP);
                // An empty bundle with the clear flag on deletes the app's stored row. An empty
                // bundle with the flag off falls through and is stored like any other bundle.
                if (params.isEmpty() && clearWhenEmpty) {
                    EventStore clearStore = paramsManager.eventStore;
                    AppManager.checkInitialized(clearStore);
                    clearStore.checkOnWorkerThread();
                    clearStore.checkDatabaseReady();
                    try {
                        clearStore.getWritableDatabase().execSQL("delete from default_event_params where app_id=?", new String[]{paramsAppId});
                    } catch (SQLiteException e) {
                        clearStore.logger().error.logArg(e, "Error clearing default event params");
                    }
                } else {
                    EventStore paramsStore = paramsManager.eventStore;
                    AppManager.checkInitialized(paramsStore);
                    paramsStore.checkOnWorkerThread();
                    paramsStore.checkDatabaseReady();
                    // The parameters are wrapped with origin "dep" and zero timestamps and then
                    // serialized into the bytes kept in the parameters column.
                    DefaultParams defaultParams = new DefaultParams((EventDatabaseHelper) paramsStore.owner, "", paramsAppId, "dep", 0L, 0L, params);
                    byte[] paramsBytes = paramsStore.protoSerializer().toProto(defaultParams).toByteArray();
                    LogBuilder paramsLogger = paramsStore.logger();
                    String formattedAppId = paramsStore.logFormatter().formatAppId(paramsAppId);
                    Integer dataSize = Integer.valueOf(paramsBytes.length);
                    paramsLogger.verbose.logArgs(formattedAppId, dataSize, "Saving default event parameters, appId, data size");
                    ContentValues paramsValues = new ContentValues();
                    paramsValues.put("app_id", paramsAppId);
                    paramsValues.put("parameters", paramsBytes);
                    try {
                        // Conflict mode 5 is SQLiteDatabase.CONFLICT_REPLACE, so a conflicting row
                        // is replaced; insertWithOnConflict returns -1 when the insert fails
                        // without throwing.
                        if (paramsStore.getWritableDatabase().insertWithOnConflict("default_event_params", null, paramsValues, 5) == -1) {
                            paramsStore.logger().error.logArg(LogBuilder.appIdEntry(paramsAppId), "Failed to insert default event parameters (got -1). appId");
                        }
                    } catch (SQLiteException e) {
                        LogBuilder errorLogger = paramsStore.logger();
                        LogEntry appIdEntry = LogBuilder.appIdEntry(paramsAppId);
                        errorLogger.error.logArgs(appIdEntry, e, "Error storing default event parameters. appId");
                    }
                    EventStore backfillStore = paramsManager.eventStore;
                    AppManager.checkInitialized(backfillStore);
                    // The window searched for backfill starts at the metadata's event timestamp.
                    long since = appMetadata.eventTimestamp;
                    boolean tooOld = false;
                    // Without the backfill-since flag, a window older than 15000 ms is skipped:
                    // with since = 1000000 and now = 1016000, 1016000 > 1015000, so tooOld is true
                    // and no backfill happens. With the flag on, no age limit applies.
                    if (!backfillStore.config().isEnabled(null, ConfigFlags.BACKFILL_SINCE_TIMESTAMP)) {
                        ((Clock) backfillStore.clock()).getClass();
                        tooOld = System.currentTimeMillis() > 15000L + since;
                    }
                    // Backfill when, since the given time, only '_'-prefixed events were stored.
                    boolean shouldBackfill = false;
                    if (!tooOld) {
                        try {
                            // The '!' escape makes '_' literal, because an unescaped '_' in LIKE
                            // matches any single character. The second query runs only when the
                            // first finds no rows, and a query error leaves shouldBackfill false.
                            shouldBackfill = backfillStore.queryLong("select count(*) from raw_events where app_id=? and timestamp >= ? and name not like '!_%' escape '!' limit 1;", new String[]{paramsAppId, String.valueOf(since)}, 0L) <= 0 && backfillStore.queryLong("select count(*) from raw_events where app_id=? and timestamp >= ? and name like '!_%' escape '!' limit 1;", new String[]{paramsAppId, String.valueOf(since)}, 0L) > 0;
                        } catch (SQLiteException e) {
                            backfillStore.logger().error.logArg(e, "Error checking backfill conditions");
                        }
                    }
                    if (shouldBackfill) {
                        // With the flag on, the backfill is queued from the metadata's timestamp;
                        // with it off, null is passed in that position.
                        if (backfillWithTimestamp) {
                            EventStore targetStore = paramsManager.eventStore;
                            AppManager.checkInitialized(targetStore);
                            targetStore.queueBackfill(paramsAppId, appMetadata.eventTimestamp, null, params);
                        } else {
                            EventStore targetStore = paramsManager.eventStore;
                            AppManager.checkInitialized(targetStore);
                            targetStore.queueBackfill(paramsAppId, null, null, params);
                        }
                    }
                }
                return;
            // Bundles an event through the measurement service, but first checks that the services
            // it needs are present.
            case 13:
                AppMeasurementDynamiteService bundleDynamiteService = (AppMeasurementDynamiteService) this.first;
                String bundleAppId = (String) this.fourth;
                MeasurementService bundlingService = bundleDynamiteService.a.measurementService();
                BundleSink bundleSink = (BundleSink) this.second;
                EventRecord eventRecord = (EventRecord) this.third;
                bundlingService.checkOnWorkerThread();
                bundlingService.checkServiceReady();
                BitmapKeyPoolHolder utils = bundlingService.utils();
                // A nonzero result from the availability check means the services are missing or
                // too old. The sink then gets an empty byte array at once, so the caller is
                // answered either way.
                if (GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(utils.getContext(), 12451000) != 0) {
                    bundlingService.logger().warn.log("Not bundling data. Service unavailable or out of date");
                    bundlingService.utils().deliver(bundleSink, new byte[0]);
                    return;
                } else {
                    // Otherwise the bundling runs on the service as task 16, with the service,
                    // event, app id and sink placed in first through fourth, as that case reads
                    // them.
                    bundlingService.runOnService(new TaskRunnable(bundlingService, eventRecord, bundleAppId, bundleSink, 16));
                    return;
                }
            // Builds app metadata on the worker thread and passes it, with the two strings and the
            // result sink, to RunnableWithArgs task 6 on the service; the string from third goes
            // before the one from fourth.
            case 14:
                AppMeasurementDynamiteService fetchDynamiteService = (AppMeasurementDynamiteService) this.first;
                BundleSink resultSink = (BundleSink) this.second;
                MeasurementService fetchService = fetchDynamiteService.a.measurementService();
                String secondValue = (String) this.fourth;
                String firstValue = (String) this.third;
                fetchService.checkOnWorkerThread();
                fetchService.checkServiceReady();
                AppMetadata metadata = fetchService.buildAppMetadata(false);
                fetchService.runOnService(new RunnableWithArgs(fetchService, firstValue, secondValue, metadata, resultSink, 6));
                return;
            case 15:
                MeasurementService measurementService = (MeasurementService) this.second;
                BatchDeliveryCallback batchRequest = (BatchDeliveryCallback) this.first;
                AtomicReference resultRef = (AtomicReference) this.third;
                AppMetadata uploadMetadata = (AppMetadata) this.fourth;
                // All work runs while holding resultRef's monitor, the same object that
                // UploadResponseCallback receives. On a RemoteException, notifyAll wakes threads
                // waiting on it, and they proceed once this block releases the lock.
                synchronized (resultRef) {
                    try {
                        UploadService uploadService = measurementService.service;
                        // A null service means there is no connection, so the error is logged and
                        // no request is sent.
                        if (uploadService == null) {
                            measurementService.logger().error.log("[sgtm] Failed to get upload batches; not connected to service");
                        } else {
                            Preconditions.checkNotNull(uploadMetadata);
                            uploadService.requestUploadBatches(uploadMetadata, batchRequest, new UploadResponseCallback(resultRef));
                            // markServiceUsed runs only after a request has been sent without an
                            // exception.
                            measurementService.markServiceUsed();
                        }
                    } catch (RemoteException e) {
                        measurementService.logger().error.logArg(e, "[sgtm] Failed to get upload batches; remote exception");
                        resultRef.notifyAll();
                    }
                }
                return;
            // Asks the connected service to bundle the event from second for the app id in third.
            case 16:
                MeasurementService senderService = (MeasurementService) this.first;
                Object sink = this.fourth;
                try {
                    UploadService bundler = senderService.service;
                    if (bundler == null) {
                        senderService.logger().error.log("Discarding data. Failed to send event to service to bundle");
                    } else {
                        byte[] bundled = bundler.bundleEvent((EventRecord) this.second, (String) this.third);
                        senderService.markServiceUsed();
                        bArr = bundled;
                    }
                    return;
                } catch (RemoteException e) {
                    senderService.logger().error.logArg(e, "Failed to send event to the service to bundle");
                    return;
                } finally {
                    senderService.utils().deliver((BundleSink) sink, bArr);
                }
            // Creates an event named by third with the parameters in fourth and logs it under the
            // target from second.
            default:
                AppEventWrapper appEventWrapper = (AppEventWrapper) this.first;
                EventFactory eventFactory = ((AppManager) appEventWrapper.owner).eventFactory();
                String logTarget = (String) this.second;
                String eventName = (String) this.third;
                Bundle eventParams = (Bundle) this.fourth;
                ((Clock) ((AppManager) appEventWrapper.owner).clock()).getClass();
                EventRecord event = eventFactory.createEvent(eventName, eventParams, "auto", System.currentTimeMillis(), false);
                AppManager eventManager = (AppManager) appEventWrapper.owner;
                // checkNotNull throws NullPointerException if the factory returned null, so
                // logEvent never receives a null event.
                Preconditions.checkNotNull(event);
                eventManager.logEvent(event, logTarget);
                return;
        }
    }

    // Same as the other constructor, but the last object is stored as the first argument.
    public TaskRunnable(Object obj, Object obj2, Object obj3, Object obj4, int i, int variant) {
        // For example, new TaskRunnable(a, b, c, d, t, 0) gives second = a, third = b, fourth = c
        // and first = d; the variant value is not stored.
        this.taskType = i;
        this.second = obj;
        this.third = obj2;
        this.fourth = obj3;
        this.first = obj4;
    }
}
