/*
 * Runs one of many small, unrelated jobs as a single Runnable. An integer type picks the job, and
 * three untyped object slots carry its inputs; their meaning changes with the type. The
 * constructors fill the slots in different orders, so one value may land in primary or in tertiary
 * depending on which constructor a caller used, and run() casts each slot to what its case
 * expects. Jobs include typeface delivery, cross-thread callback hand-off, call-screen updates, ad
 * preference loading and signal caching, measurement batch and event handling, header fling
 * scrolling and a throttled report send. Any type without a case falls through to that report
 * send.
 */
package app.task;

import adcallbacks.QueryCallback;
import adconfig.AdClientState;
import adcore.ActionEventReporter;
import adcore.AdFlags;
import adcore.AppEventListener;
import adcore.AppSettings;
import adcore.EventReporter;
import adcore.MessageListener;
import adcore.RemoteProxy;
import adquery.QueryLoader;
import adrequest.RequestBuilder;
import adrequest.SignalRequest;
import adservices.AdServices;
import adsignals.CachedSignal;
import adsignals.SignalCache;
import adsignals.SignalGenerator;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.PowerManager;
import android.os.RemoteException;
import android.security.NetworkSecurityPolicy;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.OverScroller;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.dialer.CallActivityTask;
import app.measurement.internal.AppManager;
import app.measurement.internal.AppMetadata;
import app.measurement.internal.BackoffState;
import app.measurement.internal.BatchStatus;
import app.measurement.internal.BatchUploader;
import app.measurement.internal.ConditionalAttribute;
import app.measurement.internal.Config;
import app.measurement.internal.ConfigFlags;
import app.measurement.internal.ConfigKey;
import app.measurement.internal.EventDatabaseHelper;
import app.measurement.internal.EventParams;
import app.measurement.internal.EventRecord;
import app.measurement.internal.EventStore;
import app.measurement.internal.JobServiceCallbacks;
import app.measurement.internal.LogBuilder;
import app.measurement.internal.MeasurementService;
import app.measurement.internal.ProtoSerializer;
import app.measurement.internal.QueuedBatch;
import app.measurement.internal.ServiceConfig;
import app.measurement.internal.Storage;
import app.measurement.internal.UploadService;
import app.measurement.internal.UploadTask;
import app.measurement.internal.UserAttribute;
import app.measurement2.EvaluationException;
import app.measurement2.EventEvaluator;
import app.measurement2.InstanceIdListener;
import app.measurement2.ParcelHelper;
import app.measurement2.ReferrerService;
import app.measurement2.ReferrerServiceProxy;
import app.measurement2.ScopeFrame;
import app.util.CallerInfo;
import app.util.TypefaceRequest;
import app.workdb.migrations.StartToken;
import app.workdb.migrations.WorkProcessor;
import app.workdb.migrations.WorkScheduler;

import helpers.CallHelper;

import callerinfo.CallerInfoHelper;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.application.IContactCallApplication;
import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.main.CallParentActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.service.CallService;
import com.google.android.material.appbar.AppBarLayout;

import calls.CallUtils;

import core.AdPreferenceManager;
import core.ExpressionContext;

import functional.Callback;

import futures.PendingResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import jobs.ReferrerRequest;
import app.measurement.ServiceDelegate;

import lifecycle.ActivityLauncher;
import lifecycle.ResumingLauncher;

import logging.Logger2;

import messaging.MessageDispatcher;

import storage.CallManager;
import task.MenuPresenterHolder;
import model.WorkId;

import org.json.JSONException;
import org.json.JSONObject;

import overlay.ViewAttacher;

import support.MeasurementLogger;
import platform.PlatformCheck;

import reporting.ReportQueue;

import reportmodel.ReportEntry;

import scrolling.HeaderScrollBehavior;

import app.gradient.GradientColorLoader;

import support.EffectOperation;
import support.EffectsController;
import support.FragmentLog;
import support.NameMapper;
import support.OperationCallback;
import support.SupportUtils;

import tasks.IdTaskHolder;

import util.Checks;

/**
 * A single runnable class serves every job, so which fields a caller must fill is set only by the
 * type it passes, never by the constructor's parameter types.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Picks the branch in run(). It is public and not final, so it can be changed after
     * construction as long as that happens before run(). Values 0 to 27 each have a case; any
     * other value, including the 28 used by the ReportQueue constructor, runs delayRetry().
     */
    public int taskType;
    /**
     * The three slots hold whatever arguments the chosen type needs. Being final, they tie an
     * instance to the objects it was built with, and reposting the same instance, as
     * continueScrolling does, reuses them unchanged.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Delegates to the four-argument constructor, which stores its first argument in tertiary. So
     * queue lands in tertiary, report in primary and task in secondary, matching the casts in
     * delayRetry(); type 28 has no case and reaches the default branch.
     */
    public TaskRunnable(ReportQueue queue, ReportEntry report, IdTaskHolder task) {
        this(queue, report, task, 28);
    }

    @Override
    public final void run() {
        // cookiesAccepted is shared by cases 11 and 12. needsReschedule starts true, so case 5
        // reports a reschedule whenever the future's result cannot be read.
        int type = taskType;
        boolean cookiesAccepted = false;
        boolean needsReschedule = true;
        switch (type) {
            // Applies a loaded typeface to the request's target; a null target makes this a no-op.
            case 0:
                {
                    TypefaceRequest request = (TypefaceRequest) primary;
                    Typeface typeface = (Typeface) this.secondary;
                    Checks target = (Checks) request.target;
                    if (target != null) {
                        target.applyTypeface(typeface);
                    }
                    return;
                }
            // Hands the value in secondary to the callback in primary. Case 2 builds this type to
            // deliver its result on a handler's thread.
            case 1:
                ((Callback) primary).accept(this.secondary);
                return;
            // Runs the Callable on the current thread and swallows any exception, so result stays
            // null on failure. It then posts a type-1 task to the handler in tertiary. The
            // four-argument constructor puts this task in tertiary, the callback in primary and
            // the result in secondary, so the callback receives the result, or null, on the
            // handler's thread.
            case 2:
                {
                    Object result = null;
                    try {
                        result = ((Callable) primary).call();
                    } catch (Exception e) {
                    }
                    Callback callback = (Callback) this.secondary;
                    ((Handler) this.tertiary).post(new TaskRunnable(this, callback, result, 1));
                    return;
                }
            // Acts only while the operation is still in the list. Removing it before applying
            // state means a second run for the same operation finds it gone and changes nothing.
            // The operation's final state is then applied to its fragment's view.
            case 3:
                {
                    List operations = (List) primary;
                    EffectOperation operation = (EffectOperation) this.secondary;
                    if (operations.contains(operation)) {
                        operations.remove(operation);
                        ((EffectsController) this.tertiary).getClass();

                        View view = operation.fragment.view;
                        SupportUtils.applyState(operation.finalState, view);
                    }
                }
                return;
            // Signals completion first, then writes a verbose log line only when fragment logging
            // at level 2 is enabled.
            case 4:
                ((OperationCallback) primary).onComplete();
                if (FragmentLog.isEnabled(2)) {
                    Log.v("FragmentManager", "Transition for operation " + ((EffectOperation) this.secondary) + "has completed");
                }
                return;
            // get() blocks until the pending result is ready. On interruption or execution failure
            // needsReschedule keeps its default of true, so the processor is told to reschedule
            // the work.
            case 5:
                try {
                    needsReschedule = (Boolean) ((PendingResult) this.tertiary).get();
                } catch (InterruptedException | ExecutionException e) {
                }
                ((WorkProcessor) primary).onExecuted((WorkId) this.secondary, needsReschedule);
                return;
            // Starts the work identified by the token on the scheduler's processor, passing the
            // caller info along.
            case 6:
                {
                    ((WorkScheduler) primary).processor.startWork((StartToken) this.secondary, (CallerInfo) this.tertiary);
                }
                return;
            // Refreshes the call screen from the current call list. A null holder or a null or
            // empty list releases the wake lock and finishes the activity. Otherwise the screen is
            // rebuilt for the holder's call state, and any exception along the way is printed and
            // swallowed so a bad update cannot crash the activity.
            case 7:
                {
                    CallParentActivity activity = (CallParentActivity) this.tertiary;
                    MenuPresenterHolder holder = (MenuPresenterHolder) primary;
                    List calls = (List) this.secondary;
                    activity.getClass();
                    if (holder != null && calls != null && !calls.isEmpty()) {
                        try {
                            Call activeCall = CallHelper.activeCall(activity.getApplicationContext());
                            Call call = holder.call;
                            int state = holder.state;
                            // isActive is true when the holder's call equals the system's active
                            // call, or when both are null. With no active call and a non-null
                            // holder call it is false; with no active call and a null holder call
                            // it is true.
                            boolean isActive = activeCall == null ? call == null : activeCall.equals(call);
                            activity.isReady = isActive;
                            // The single-call info is refreshed here only when the list contains
                            // no pending call.
                            if (CallHelper.findPendingCall(calls) == null) {
                                activity.updateCallInfo(false, call, isActive);
                            }
                            CallService service = ((IContactCallApplication) activity.getApplicationContext()).callService;
                            // Audio-route handling runs only when the call is not ringing and the
                            // service reports an audio state. A ringing call releases the
                            // proximity wake lock instead, so the screen stays on for answering.
                            if (state != Call.STATE_RINGING) {
                                if (service != null && service.getCallAudioState() != null) {
                                    CallerInfoHelper helper = activity.callerInfoHelper;
                                    CallAudioState callAudioState = service.getCallAudioState();
                                    helper.getClass();
                                    // Bluetooth swaps the speaker button icon and marks it
                                    // active. Otherwise the button is active only for the speaker
                                    // route.
                                    if (callAudioState.getRoute() == CallAudioState.ROUTE_BLUETOOTH) {
                                        helper.speakerButton.setImageResource(R.drawable.call_bluetooth);
                                        helper.setActive(helper.speakerButton, true);
                                    } else {
                                        helper.speakerButton.setImageResource(R.drawable.i_call_function_speaker_white);
                                        helper.setActive(helper.speakerButton, callAudioState.getRoute() == CallAudioState.ROUTE_SPEAKER);
                                    }
                                    // The earpiece route turns on a proximity wake lock. The lock
                                    // is created once and kept on the activity so later runs reuse
                                    // it, and acquire is skipped while it is held, so repeated
                                    // refreshes do not stack acquisitions. Any other route
                                    // releases it.
                                    if (service.getCallAudioState().getRoute() == CallAudioState.ROUTE_EARPIECE) {
                                        try {
                                            PowerManager systemService = (PowerManager) activity.getApplicationContext().getSystemService("power");
                                            if (activity.wakeLock == null) {
                                                if (systemService != null) {
                                                    activity.wakeLock = systemService.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "color:Salut_ddd");
                                                }
                                            }
                                            PowerManager.WakeLock lock = activity.wakeLock;
                                            if (lock != null) {
                                                if (!lock.isHeld()) {
                                                    activity.wakeLock.acquire();
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        activity.releaseWakeLock();
                                    }
                                }
                            } else {
                                activity.releaseWakeLock();
                            }
                            // A ringing call shows the answer panel in the slider style stored
                            // under "slidetoactButton" (default 1). The call is remembered on the
                            // panel so its buttons act on it, and the in-call controls and top bar
                            // are hidden.
                            if (state == Call.STATE_RINGING) {
                                CallManager panel = activity.callManager;

                                panel.show(((SharedPreferences) activity.prefs.source).getInt("slidetoactButton", 1));

                                panel.call = call;

                                ((RelativeLayout) panel.answerLayout).setVisibility(View.VISIBLE);
                                ((LinearLayout) panel.actionLayout).setVisibility(View.VISIBLE);

                                activity.callerInfoHelper.controls.setVisibility(View.GONE);
                                activity.topLayout.setVisibility(View.GONE);
                            } else {
                                CallerInfoHelper helper;
                                // States are split as follows. NEW goes to the shared
                                // bind-and-dismiss at the end. DIALING also starts the call task
                                // first. CONNECTING, SELECT_PHONE_ACCOUNT, PULLING_CALL and
                                // DISCONNECTING bind and dismiss, then return early, skipping
                                // updateCallState.
                                if (state != Call.STATE_NEW) {
                                    if (state == Call.STATE_CONNECTING) {
                                        activity.topLayout.setVisibility(View.VISIBLE);
                                        activity.callerInfoHelper.bind(call, isActive);
                                        activity.callManager.dismiss();
                                        return;
                                    }
                                    if (state != Call.STATE_DIALING) {
                                        if (state == Call.STATE_SELECT_PHONE_ACCOUNT || state == Call.STATE_PULLING_CALL || state == Call.STATE_DISCONNECTING) {
                                            activity.topLayout.setVisibility(View.VISIBLE);
                                            activity.callerInfoHelper.bind(call, isActive);
                                            activity.callManager.dismiss();
                                            return;
                                        }
                                        // A holder state of DISCONNECTED returns at once, before
                                        // updateCallState and before the finish check further
                                        // down.
                                        if (state == Call.STATE_DISCONNECTED) {
                                            return;
                                        }
                                        // For a held call the answer panel is dismissed. If more
                                        // than one live call remains, the multi-call info is
                                        // shown. With a single live call, the call task starts and
                                        // single-call info and bindings are refreshed. When there
                                        // is no active call, or the active call differs from the
                                        // holder's, only a top-level call (null or without a
                                        // parent) is handled, so conference children do not drive
                                        // the screen.
                                        if (state == Call.STATE_HOLDING) {
                                            activity.callManager.dismiss();
                                            if (activeCall == null) {
                                                // A null call counts as top level here, so the
                                                // branch below still runs and passes null on to the
                                                // activity.
                                                boolean topLevel = call == null || call.getParent() == null;
                                                if (topLevel) {
                                                    if (CallHelper.liveCalls(calls).size() > 1) {
                                                        activity.updateCallInfo(true, call, isActive);
                                                    } else {
                                                        activity.startCallTask(service, call, isActive);
                                                        activity.updateCallInfo(false, call, isActive);
                                                        activity.topLayout.setVisibility(View.VISIBLE);
                                                        activity.callerInfoHelper.bind(call, isActive);
                                                    }
                                                }
                                            } else if (activeCall.equals(call)) {
                                                if (CallHelper.liveCalls(calls).size() > 1) {
                                                    activity.updateCallInfo(true, call, isActive);
                                                } else {
                                                    activity.startCallTask(service, call, isActive);
                                                    activity.updateCallInfo(false, call, isActive);
                                                    // A held call gets the multi-call info on top of
                                                    // the single-call update just made.
                                                    if (call != null && call.getState() == Call.STATE_HOLDING) {
                                                        activity.updateCallInfo(true, call, isActive);
                                                    }
                                                }
                                            } else {
                                                boolean topLevel = call == null || call.getParent() == null;
                                                if (topLevel) {
                                                    if (CallHelper.liveCalls(calls).size() > 1) {
                                                        activity.updateCallInfo(true, call, isActive);
                                                    } else {
                                                        activity.startCallTask(service, call, isActive);
                                                        activity.updateCallInfo(false, call, isActive);
                                                        activity.topLayout.setVisibility(View.VISIBLE);
                                                        activity.callerInfoHelper.bind(call, isActive);
                                                    }
                                                }
                                            }
                                        } else if (state == Call.STATE_ACTIVE) {
                                            if (activeCall != null) {
                                                if (activeCall.getState() == Call.STATE_ACTIVE) {
                                                    activity.topLayout.setVisibility(View.VISIBLE);
                                                    activity.callerInfoHelper.bind(activeCall, true);
                                                    activity.callManager.dismiss();
                                                    activity.isReady = true;
                                                    activity.updateCallState(activeCall, true);
                                                    activity.startCallTask(service, activeCall, true);
                                                }
                                            }

                                            activity.topLayout.setVisibility(View.VISIBLE);
                                            activity.callerInfoHelper.bind(call, isActive);
                                            activity.callManager.dismiss();
                                            activity.isReady = isActive;
                                            activity.updateCallState(call, isActive);

                                            activity.startCallTask(service, call, isActive);
                                        }
                                        // A call disconnected after any of the branches above
                                        // finishes the activity.
                                        if (call != null && call.getState() == Call.STATE_DISCONNECTED) {
                                            activity.callManager.dismiss();
                                            activity.finish();
                                        }
                                        return;
                                    }
                                    activity.startCallTask(service, call, isActive);
                                    activity.topLayout.setVisibility(View.VISIBLE);
                                    helper = activity.callerInfoHelper;
                                } else {
                                    activity.topLayout.setVisibility(View.VISIBLE);
                                    helper = activity.callerInfoHelper;
                                }
                                helper.bind(call, isActive);
                                activity.callManager.dismiss();
                            }
                            // Only ringing, NEW and DIALING states reach this final state update.
                            activity.updateCallState(call, isActive);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        activity.releaseWakeLock();
                        activity.finish();
                    }
                    return;
                }
            // While the activity is not ready, this looks up the contact name, the phone account
            // label and icon, and the contact details off the UI thread. It then hands name,
            // number and details to the UI thread. isReady is checked again after the lookups, so
            // a call that became ready in the meantime gets a type-4 CallActivityTask instead.
            case 8:
                {
                    CallParentActivity activity = (CallParentActivity) this.tertiary;
                    String number = (String) primary;
                    Call call = (Call) this.secondary;
                    if (!activity.isReady) {
                        String name = CallUtils.getContactName(activity, number);
                        PhoneAccountHandle accountHandle = call.getDetails().getAccountHandle();
                        PhoneAccount phoneAccount = null;
                        try {
                            // The account is fetched only when the activity has a non-empty list
                            // of phone accounts. A SecurityException is printed and leaves the
                            // account null.
                            List list = CallHelper.phoneAccounts(activity);
                            if (list != null && !list.isEmpty()) {
                                TelecomManager systemService = (TelecomManager) activity.getSystemService("telecom");
                                if (systemService != null) {
                                    phoneAccount = systemService.getPhoneAccount(accountHandle);
                                }
                            }
                        } catch (SecurityException e) {
                            e.printStackTrace();
                        }
                        // An account without a label is treated as absent, so the label and icon
                        // are read only from accounts that have a label.
                        if (phoneAccount == null || phoneAccount.getLabel() == null) {
                            phoneAccount = null;
                        }
                        if (phoneAccount != null) {
                            activity.phoneNumber = phoneAccount.getLabel().toString();
                            activity.contactPhoto = phoneAccount.getIcon().loadDrawable(activity);
                        }
                        String details = CallUtils.getContactPhoto(activity, number);
                        if (!activity.isReady) {
                            activity.runOnUiThread(new app.work.TaskRunnable(activity, name, number, details, 5));
                            return;
                        }
                    }
                    activity.runOnUiThread(new CallActivityTask(activity, 4));
                    return;
                }
            // Forwards the message and its parameters to the dispatcher's listener when one is
            // set; otherwise the message is dropped.
            case 9:
                {
                    MessageDispatcher dispatcher = (MessageDispatcher) primary;
                    String message = (String) this.secondary;
                    Map params = (Map) this.tertiary;
                    MessageListener listener = (AppEventListener) dispatcher.listener;
                    if (listener != null) {
                        listener.onMessage(message, params);
                    }
                    return;
                }
            // Loads the manager's cached settings from a private shared-preferences file while
            // holding the manager's lock. Every field keeps its current value as the default when
            // its key is missing. Any throwable is reported and logged rather than propagated; in
            // that case notifyLoaded() is not reached.
            case 10:
                {
                    AdPreferenceManager manager = (AdPreferenceManager) primary;
                    Context context = (Context) this.secondary;
                    manager.getClass();
                    SharedPreferences sharedPreferences = context.getSharedPreferences("admob", 0);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    try {
                        synchronized (manager.lock) {
                            manager.prefs = sharedPreferences;
                            manager.editor = editor;
                            NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
                            manager.useHttps = manager.prefs.getBoolean("use_https", manager.useHttps);
                            manager.contentUrlOptedOut = manager.prefs.getBoolean("content_url_opted_out", manager.contentUrlOptedOut);
                            manager.contentUrlHashes = manager.prefs.getString("content_url_hashes", manager.contentUrlHashes);
                            manager.gadIdless = manager.prefs.getBoolean("gad_idless", manager.gadIdless);
                            manager.contentVerticalOptedOut = manager.prefs.getBoolean("content_vertical_opted_out", manager.contentVerticalOptedOut);
                            manager.contentVerticalHashes = manager.prefs.getString("content_vertical_hashes", manager.contentVerticalHashes);
                            manager.versionCode = manager.prefs.getInt("version_code", manager.versionCode);
                            // When the reset flag is on and the client state limits app settings,
                            // the stored settings are ignored and replaced by an empty one with
                            // time 0. Otherwise the stored JSON and its last-update time are read
                            // back, each defaulting to the current values.
                            if (((Boolean) AdFlags.resetAppSettings.get()).booleanValue() && AdClientState.instance.settings.limitAppSettings) {
                                manager.appSettings = new AppSettings(0L, "");
                            } else {
                                String string = manager.prefs.getString("app_settings_json", manager.appSettings.json);
                                long lastUpdate = manager.prefs.getLong("app_settings_last_update_ms", manager.appSettings.lastUpdateMs);
                                manager.appSettings = new AppSettings(lastUpdate, string);
                            }
                            manager.appLastBackgroundTimeMs = manager.prefs.getLong("app_last_background_time_ms", manager.appLastBackgroundTimeMs);
                            manager.requestInSessionCount = manager.prefs.getInt("request_in_session_count", manager.requestInSessionCount);
                            manager.firstAdRequestTimeMs = manager.prefs.getLong("first_ad_req_time_ms", manager.firstAdRequestTimeMs);
                            manager.neverPoolSlots = manager.prefs.getStringSet("never_pool_slots", manager.neverPoolSlots);
                            manager.displayCutout = manager.prefs.getString("display_cutout", manager.displayCutout);
                            manager.appMeasurementNpa = manager.prefs.getInt("app_measurement_npa", manager.appMeasurementNpa);
                            manager.sdAppMeasureNpa = manager.prefs.getInt("sd_app_measure_npa", manager.sdAppMeasureNpa);
                            manager.sdAppMeasureNpaTs = manager.prefs.getLong("sd_app_measure_npa_ts", manager.sdAppMeasureNpaTs);
                            manager.inspectorInfo = manager.prefs.getString("inspector_info", manager.inspectorInfo);
                            manager.linkedDevice = manager.prefs.getBoolean("linked_device", manager.linkedDevice);
                            manager.linkedAdUnit = manager.prefs.getString("linked_ad_unit", manager.linkedAdUnit);
                            manager.inspectorUiStorage = manager.prefs.getString("inspector_ui_storage", manager.inspectorUiStorage);
                            manager.tcString = manager.prefs.getString("IABTCF_TCString", manager.tcString);
                            manager.consentForCookies = manager.prefs.getInt("gad_has_consent_for_cookies", manager.consentForCookies);
                            // A missing key parses "{}" into an empty object. Malformed JSON only
                            // logs a warning and leaves the previous nativeAdvancedSettings in
                            // place.
                            try {
                                manager.nativeAdvancedSettings = new JSONObject(manager.prefs.getString("native_advanced_settings", "{}"));
                            } catch (JSONException e) {
                                Logger2.warn("Could not convert native advanced settings to json object", e);
                            }
                            // Runs still inside the lock and only after every field has been
                            // assigned, so anything it wakes sees the fully loaded state.
                            manager.notifyLoaded();
                        }
                    } catch (Throwable e) {
                        AdServices.instance.errorReporter.report("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread", e);
                        Logger2.error("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread, errorMessage = ", e);
                    }
                    return;
                }
            // Records in the extras whether the generator's web view accepts third-party cookies;
            // this is false when no cookie manager is available. A signal request is then built
            // from those extras and generated with the callback.
            case 11:
                {
                    SignalGenerator generator = (SignalGenerator) primary;
                    Bundle extras = (Bundle) this.secondary;
                    QueryCallback callback = (QueryCallback) this.tertiary;
                    generator.getClass();
                    PlatformCheck platform = AdServices.instance.platform;
                    Context context = generator.context;
                    platform.getClass();
                    CookieManager manager = PlatformCheck.getCookieManager();
                    if (manager != null) {
                        // Only a non-null cookie manager is asked; otherwise cookiesAccepted keeps
                        // its false default.
                        cookiesAccepted = manager.acceptThirdPartyCookies(generator.webView);
                    }
                    extras.putBoolean("accept_3p_cookie", cookiesAccepted);
                    RequestBuilder builder = (RequestBuilder) new RequestBuilder().addExtras(extras);
                    QueryLoader.generate(context, new SignalRequest(builder), callback);
                    return;
                }
            // Keys the cache by the view's third-party cookie acceptance, which is false for
            // anything that is not a WebView. An unexpired cached signal is delivered immediately.
            // Otherwise the request joins the pending list for that key, and the list is created
            // on first use.
            case 12:
                {
                    SignalCache cache = (SignalCache) primary;
                    Pair request = (Pair) this.tertiary;
                    cache.getClass();
                    Object view = this.secondary;
                    boolean acceptThirdPartyCookies = false;
                    if (view instanceof WebView) {
                        AdServices.instance.platform.getClass();
                        CookieManager manager = PlatformCheck.getCookieManager();
                        if (manager != null) {
                            acceptThirdPartyCookies = manager.acceptThirdPartyCookies((WebView) view);
                        }
                    }
                    HashMap signals = cache.signals;
                    Boolean key = acceptThirdPartyCookies;
                    CachedSignal signal = (CachedSignal) signals.get(key);
                    if (signal != null) {
                        AdServices.instance.clock.getClass();
                        // Expiry is compared with the current wall-clock time; a signal whose
                        // expiry equals the current time counts as expired and is queued.
                        if (signal.expiresAtMs > System.currentTimeMillis()) {
                            if (!cookiesAccepted) {
                                cache.deliver(signal, request, true);
                                return;
                            }
                        }
                    }
                    HashMap pending = cache.pending;
                    List list = (List) pending.get(key);
                    if (list == null) {
                        list = new ArrayList();
                        pending.put(key, list);
                    }
                    list.add(request);
                    return;
                }
            // Builds a fresh map from the reporter's base parameters, so the base map itself is
            // never changed. The action and each pair are added only when both key and value are
            // non-empty. Because TextUtils.isEmpty treats null as empty, no null ever reaches the
            // ConcurrentHashMap, which would reject it.
            case 13:
                {
                    EventReporter reporter = (ActionEventReporter) primary;
                    String action = (String) this.secondary;
                    Pair[] pairs = (Pair[]) this.tertiary;
                    reporter.getClass();
                    ConcurrentHashMap map = new ConcurrentHashMap(reporter.baseParams);
                    if (!TextUtils.isEmpty("action")) {
                        if (!TextUtils.isEmpty(action)) {
                            map.put("action", action);
                        }
                    }
                    for (int i = 0; i < pairs.length; i++) {
                        Pair pair = pairs[i];
                        String first = (String) pair.first;
                        String second = (String) pair.second;
                        if (!TextUtils.isEmpty(first)) {
                            if (!TextUtils.isEmpty(second)) {
                                map.put(first, second);
                            }
                        }
                    }
                    reporter.report(map, false);
                }
                return;

            // Replays lifecycle steps on the launcher up to the loader's current index. Above 0 it
            // calls onCreate with the saved bundle stored under the key in secondary, or null when
            // no bundle exists. At 2 or more it marks the launcher started and refreshes; at 3 or
            // more it refreshes again; at 4 or more it stops. For example, index 3 runs onCreate,
            // start-and-refresh and a second refresh, but no stop.
            case 14:
                {
                    GradientColorLoader loader = (GradientColorLoader) this.tertiary;
                    int index = loader.currentIndex;
                    Object target = primary;
                    if (index > 0) {
                        ActivityLauncher launcher = (ActivityLauncher) target;
                        Bundle state = (Bundle) loader.delegate;
                        launcher.onCreate(state != null ? state.getBundle((String) this.secondary) : null);
                    }
                    if (loader.currentIndex >= 2) {
                        ResumingLauncher resuming = (ResumingLauncher) ((ActivityLauncher) target);
                        resuming.started = true;
                        resuming.refresh();
                    }
                    if (loader.currentIndex >= 3) {
                        ((ResumingLauncher) ((ActivityLauncher) target)).refresh();
                    }
                    if (loader.currentIndex >= 4) {
                        ((ActivityLauncher) target).onStop();
                    }
                    if (loader.currentIndex >= 5) {
                        ((ActivityLauncher) target).getClass();
                    }
                    return;
                }
            // Sends the package name to the referrer service as a typed Bundle with transaction
            // code 1. It logs an error for a null reply or any exception, and logs a warning when
            // no service is set. Whichever path runs, it then calls checkOnWorkerThread on the
            // client worker and throws IllegalStateException.
            case 15:
                {
                    ReferrerRequest request = (ReferrerRequest) this.tertiary;
                    UploadTask task = (UploadTask) request.task;
                    String packageName = (String) request.packageName;
                    ReferrerService referrerService = (ReferrerService) primary;
                    EventDatabaseHelper helper = task.service;
                    Storage worker = helper.worker;
                    // Both the helper's worker and the task's worker are checked with
                    // ensureInitialized before checkOnWorkerThread is called on them.
                    EventDatabaseHelper.ensureInitialized(worker);
                    worker.checkOnWorkerThread();

                    LogBuilder log = helper.log;
                    if (referrerService != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("package_name", packageName);
                        try {
                            RemoteProxy proxy = (ReferrerServiceProxy) referrerService;
                            Parcel parcel = proxy.obtainData();
                            ParcelHelper.writeTyped(parcel, bundle);
                            Parcel reply = proxy.transact(parcel, 1);
                            // The reply parcel is read into a Bundle through its CREATOR before
                            // being recycled; reading after recycle would touch a released parcel.
                            Bundle response = (Bundle) ParcelHelper.readTyped(reply, Bundle.CREATOR);
                            reply.recycle();

                            if (response == null) {
                                EventDatabaseHelper.ensureInitialized(log);
                                log.error.message("Install Referrer Service returned a null response");
                            }
                        } catch (Exception e) {
                            EventDatabaseHelper.ensureInitialized(log);
                            String message = e.getMessage();
                            log.error.value(message, "Exception occurred while retrieving the Install Referrer");
                        }
                    } else {
                        EventDatabaseHelper.ensureInitialized(log);
                        log.warn.message("Attempting to use Install Referrer Service while it is not initialized");
                    }

                    Storage clientWorker = task.service.worker;
                    EventDatabaseHelper.ensureInitialized(clientWorker);
                    clientWorker.checkOnWorkerThread();
                    throw new IllegalStateException("Unexpected call on client side");
                }
            case 16:
                processQueuedBatch();

                return;
            case 17:
                {
                    BatchUploader uploader = (BatchUploader) this.tertiary;
                    uploader.manager.checkState();
                    // checkState runs first. A conditional attribute whose inner value is null is
                    // cleared for the app; any other value is set.
                    ConditionalAttribute property = (ConditionalAttribute) primary;
                    Object value = property.attribute.getValue();
                    Object metadata = this.secondary;
                    if (value == null) {
                        uploader.manager.clearConditionalAttribute(property, (AppMetadata) metadata);
                    } else {
                        uploader.manager.setConditionalAttribute(property, (AppMetadata) metadata);
                    }
                    return;
                }
            case 18:
                filterAndLogEvent();
                return;
            case 19:
                {
                    // Hands the event and the string in secondary to the manager after its state
                    // check.
                    BatchUploader uploader = (BatchUploader) this.tertiary;
                    uploader.manager.checkState();
                    uploader.manager.processEvent((EventRecord) primary, (String) this.secondary);
                    return;
                }
            case 20:
                routeBatch();
                return;

            case 21:
                sendBatchStatus();
                return;

            case 22:
                fetchAppInstanceId();
                return;

            case 23:
                fetchInstanceIdAndUpdate();
                return;

            case 24:
                sendDefaultParameters();
                return;

            // Logs that the last upload request was processed, then passes the job parameters to
            // the callbacks held as the delegate's context.
            case 25:
                {
                    ServiceDelegate delegate = (ServiceDelegate) primary;
                    LogBuilder log = (LogBuilder) this.secondary;
                    JobParameters parameters = (JobParameters) this.tertiary;
                    log.debug.message("AppMeasurementJobService processed last upload request.");
                    ((JobServiceCallbacks) delegate.context).handleJobStart(parameters);
                }
                return;

            case 26:
                continueScrolling();
                return;

            case 27:
                attachView();
                return;

            default:
                delayRetry();
                return;
        }
    }

    /**
     * Applies an upload result to a queued batch, and only when the upload-queue flag is enabled.
     * The batch row is loaded by rowId, and a missing row only logs a warning. Status 1 is handled
     * as delivered: backoff for the batch's URI is cleared, the batch is deleted, and a positive
     * pendingRowId promotes that pending row. Any other status grows the backoff for the URI and
     * increments the batch's retry count.
     */
    private final void processQueuedBatch() {
        BatchUploader uploader = (BatchUploader) primary;
        AppMetadata metadata = (AppMetadata) this.secondary;
        BatchStatus status = (BatchStatus) this.tertiary;

        uploader.manager.checkState();
        String appId = metadata.appId;
        Checks.checkNotNull(appId);
        AppManager manager = uploader.manager;
        Config config = manager.config();
        ConfigKey key = ConfigFlags.uploadQueue;
        QueuedBatch batch = null;
        if (config.isEnabled(null, key)) {
            SupportUtils.requireNonNull(manager);
            EventStore store = manager.eventStore;
            AppManager.requireInitialized(store);
            long rowId = status.rowId;
            // The flag is checked again on the store's own config. If it is off there, batch stays
            // null and the missing-batch warning below is logged.
            if (store.config().isEnabled(null, key)) {
                store.checkOnWorkerThread();
                store.checkInitialized();

                Cursor cursor = null;
                try {
                    // The inner catch logs SQLite errors, closes the cursor and leaves batch null.
                    // The outer catch closes the cursor for any other throwable and rethrows it.
                    // Between them and the explicit closes, the cursor is closed on every path.
                    try {
                        cursor = store.getDatabase()
                                .query(
                                        "upload_queue",
                                        new String[]{
                                                "rowId",
                                                "app_id",
                                                "measurement_batch",
                                                "upload_uri",
                                                "upload_headers",
                                                "upload_type",
                                                "retry_count",
                                                "creation_timestamp",
                                                "associated_row_id"
                                        },
                                        "rowId=?",
                                        new String[]{String.valueOf(rowId)},
                                        null,
                                        null,
                                        null,
                                        "1"
                                );
                        // Column indexes follow the projection: 1 app_id, 2 measurement_batch, 3
                        // upload_uri, 4 upload_headers, 5 upload_type, 6 retry_count, 7
                        // creation_timestamp, 8 associated_row_id. Column 0 is not read, because
                        // the queried rowId is passed instead.
                        if (cursor.moveToFirst()) {
                            String batchAppId = cursor.getString(1);
                            Checks.checkNotNull(batchAppId);
                            batch = store.createQueuedBatch(
                                    batchAppId,
                                    rowId,
                                    cursor.getBlob(2),
                                    cursor.getString(3),
                                    cursor.getString(4),
                                    cursor.getInt(5),
                                    cursor.getInt(6),
                                    cursor.getLong(7),
                                    cursor.getLong(8)
                            );
                            cursor.close();
                        } else {
                            cursor.close();
                        }
                    } catch(SQLiteException e) {
                        store.log().error.values(rowId, e, "Error to querying MeasurementBatch from upload_queue. rowId");
                        if(cursor != null) {
                            cursor.close();
                        }
                    }
                } catch(Throwable e) {
                    if(cursor != null) {
                        cursor.close();
                    }
                    throw e;
                }
            }

            long batchRowId = status.rowId;

            if(batch == null) {
                manager.log().warn.values(appId, batchRowId, "Queued batch doesn't exist. appId, rowId");
            } else {
                HashMap backoffStates = manager.backoffStates;
                int uploadStatus = status.status;
                String uploadUri = batch.uploadUri;

                // Removing the URI's backoff entry on success means the next failure for that URI
                // starts again from a fresh BackoffState.
                if (uploadStatus == 1) {
                    if (backoffStates.containsKey(uploadUri)) {
                        backoffStates.remove(uploadUri);
                    }

                    EventStore batchStore = manager.eventStore;
                    AppManager.requireInitialized(batchStore);
                    batchStore.deleteBatch(batchRowId);

                    long pendingRowId = status.pendingRowId;
                    // A pendingRowId of 0 or less means there is no linked pending row, so nothing
                    // is promoted.
                    if (pendingRowId > 0) {
                        EventStore pendingStore = manager.eventStore;
                        AppManager.requireInitialized(pendingStore);
                        if (pendingStore.config().isEnabled(null, key)) {
                            pendingStore.checkOnWorkerThread();
                            pendingStore.checkInitialized();
                            Checks.checkNotNull(pendingRowId);
                            ContentValues values = new ContentValues();
                            values.put("upload_type", (Integer) 1);
                            pendingStore.clock().getClass();
                            values.put("creation_timestamp", Long.valueOf(System.currentTimeMillis()));

                            try {
                                // The update matches only the given row id, the same app id and
                                // upload_type 4, and rewrites the row to type 1 with the current
                                // time. Any count other than exactly one updated row logs a
                                // warning. A SQLite error is logged and rethrown.
                                if (pendingStore.getDatabase().update(
                                        "upload_queue",
                                        values,
                                        "rowid=? AND app_id=? AND upload_type=?",
                                        new String[]{String.valueOf(pendingRowId), appId, String.valueOf(4)}
                                ) != 1) {
                                    pendingStore.log().warn.values(appId, pendingRowId, "Google Signal pending batch not updated. appId, rowId");
                                }
                            } catch (SQLiteException e) {
                                pendingStore.log().error.details("Failed to update google Signal pending batch. appid, rowId", appId, pendingRowId, e);
                                throw e;
                            }
                        }
                    }
                } else {
                    // The first failure for a URI creates a new BackoffState. Each later failure
                    // increments its failure count and recomputes the next attempt time from it.
                    BackoffState backoff = (BackoffState) backoffStates.get(uploadUri);
                    if (backoff == null) {
                        backoffStates.put(uploadUri, new BackoffState(manager));
                    } else {
                        backoff.failures++;
                        backoff.nextAttempt = backoff.computeNextAttempt();
                    }
                    EventStore batchStore = manager.eventStore;
                    AppManager.requireInitialized(batchStore);
                    batchStore.incrementRetryCount(batchRowId);
                }
            }
        }
    }

    /**
     * Events named "_cmp" whose "_cis" parameter is "referrer broadcast" or "referrer API" are
     * renamed "_cmpx", keeping their params, origin and timestamp. Without an EES config or a
     * cached evaluator for the app, the event is logged as is. With an evaluator, the event may be
     * edited, and extra events it creates are logged after it.
     */
    private final void filterAndLogEvent() {
        BatchUploader uploader = (BatchUploader) this.tertiary;
        EventRecord event = (EventRecord) this.primary;
        uploader.getClass();
        boolean equals = "_cmp".equals(event.name);
        boolean applied = false;
        boolean filtered = false;
        if (equals) {
            EventParams params = event.params;
            if (params != null) {
                // An empty params bundle is skipped without reading "_cis", so such a "_cmp" event
                // keeps its name.
                if (params.bundle.size() != 0) {
                    String string = params.bundle.getString("_cis");
                    if ("referrer broadcast".equals(string) || "referrer API".equals(string)) {
                        filtered = true;
                    }
                }
            }
        }

        if (filtered) {
            LogBuilder log = uploader.manager.log();
            String description = event.toString();
            log.verbose.value(description, "Event has been filtered ");
            event = new EventRecord("_cmpx", event.params, event.origin, event.timestamp);
        }
        // The name is taken after any renaming, so a filtered event is evaluated and logged as
        // "_cmpx".
        String eventName = event.name;
        AppMetadata metadata = (AppMetadata) this.secondary;
        AppManager manager = uploader.manager;
        ServiceConfig serviceConfig = manager.config;
        ProtoSerializer serializer = manager.serializer;
        AppManager.requireInitialized(serviceConfig);
        if (!serviceConfig.hasEesConfig(metadata.appId)) {
            uploader.logEvent(event, metadata);
        } else {
            MeasurementLogger debug = manager.log().debug;
            String appId = metadata.appId;
            debug.value(appId, "EES config found for");
            ServiceConfig config = manager.config;
            AppManager.requireInitialized(config);
            // An empty app id never looks up the cache and yields no evaluator, so the event is
            // logged unchanged.
            EventEvaluator evaluator = TextUtils.isEmpty(appId) ? null : (EventEvaluator) config.evaluatorCache.get(appId);
            if (evaluator == null) {
                manager.log().debug.value(appId, "EES not loaded for");
                uploader.logEvent(event, metadata);
            } else {
                try {
                    AppManager.requireInitialized(serializer);
                    // The event params become a map and the name is passed through the Logger2
                    // name tables. A name with no mapping falls back to the original, for example
                    // an event name missing from sourceNames is evaluated under its own name.
                    HashMap map = ProtoSerializer.toMap(event.params.toBundle(), true);
                    String mappedName = NameMapper.map(eventName, Logger2.sourceNames, Logger2.targetNames);
                    String evaluatedName = mappedName == null ? eventName : mappedName;
                    applied = evaluator.evaluate(new ScopeFrame(evaluatedName, event.timestamp, map));
                } catch (EvaluationException e) {
                    LogBuilder log = manager.log();
                    String gmpAppId = metadata.gmpAppId;
                    log.error.values(gmpAppId, eventName, "EES error. appId, eventName");
                }
                if (!applied) {
                    manager.log().debug.value(eventName, "EES was not applied to event");
                    uploader.logEvent(event, metadata);
                } else {
                    ExpressionContext context = evaluator.context;
                    // The event is rebuilt only when the evaluator's current frame differs from
                    // the original frame; an unchanged frame keeps the original event object.
                    if (!((ScopeFrame) context.current).equals((ScopeFrame) context.original)) {
                        manager.log().debug.value(eventName, "EES edited event");
                        AppManager.requireInitialized(serializer);
                        event = ProtoSerializer.toEvent((ScopeFrame) context.current);
                    }
                    uploader.logEvent(event, metadata);
                    // Created frames are logged in list order, each converted to its own event,
                    // and always after the main event.
                    if (!((List) evaluator.context.created).isEmpty()) {
                        for (ScopeFrame created : (List<ScopeFrame>) context.created) {
                            LogBuilder log = manager.log();
                            String createdName = created.name;
                            log.debug.value(createdName, "EES logging created event");
                            AppManager.requireInitialized(serializer);
                            uploader.logEvent(ProtoSerializer.toEvent(created), metadata);
                        }
                    }
                }
            }
        }
    }

    /**
     * A user attribute with a null value is deleted by name; any other value is stored. The
     * manager's state is checked first either way.
     */
    private final void routeBatch() {
        BatchUploader uploader = (BatchUploader) this.tertiary;
        uploader.manager.checkState();
        UserAttribute attribute = (UserAttribute) this.primary;
        Object value = attribute.getValue();
        Object metadata = this.secondary;
        if (value == null) {
            uploader.manager.deleteUserAttribute(attribute.name, (AppMetadata) metadata);
        } else {
            uploader.manager.setUserAttribute(attribute, (AppMetadata) metadata);
        }
    }

    /**
     * Forwards the batch's upload status to the upload service. With no service the data is
     * discarded and an error is logged. A RemoteException is logged with the batch rowId.
     * onServiceUsed() runs only after a successful call.
     */
    private final void sendBatchStatus() {
        MeasurementService measurement = (MeasurementService) this.primary;
        AppMetadata metadata = (AppMetadata) this.secondary;
        BatchStatus status = (BatchStatus) this.tertiary;
        UploadService uploadService = measurement.service;
        if (uploadService == null) {
            measurement.log().error.message("[sgtm] Discarding data. Failed to update batch upload status.");
        } else {
            try {
                uploadService.updateBatchStatus(metadata, status);
                measurement.onServiceUsed();
            } catch (RemoteException e) {
                LogBuilder log = measurement.log();
                Long rowId = status.rowId;
                log.error.values(rowId, e, "[sgtm] Failed to update batch upload status, rowId, exception");
            }
        }
    }

    /**
     * Runs under the monitor of the shared AtomicReference, and notify() in finally wakes one
     * thread waiting on that reference whatever the outcome. Consent denied clears the stored id
     * and sets the result to null. A missing service or a RemoteException leaves the result as it
     * was.
     */
    private final void fetchAppInstanceId() {
        AtomicReference result = (AtomicReference) this.primary;
        synchronized (result) {
            MeasurementService measurement = (MeasurementService) this.tertiary;
            try {
                if (measurement.settings().consentState().allowsAnalyticsStorage()) {
                    UploadService uploadService = measurement.service;
                    if (uploadService == null) {
                        measurement.log().error.message("Failed to get app instance id");
                    } else {
                        Checks.checkNotNull((AppMetadata) this.secondary);
                        // The id is stored in the reference before being read back, so a waiter
                        // woken by notify() sees it. Only a non-null id is copied into identity
                        // and settings.
                        result.set(uploadService.getAppInstanceId((AppMetadata) this.secondary));
                        String instanceId = (String) result.get();
                        if (instanceId != null) {
                            measurement.identity().setAppInstanceId(instanceId);
                            measurement.settings().appInstanceId.set(instanceId);
                        }
                        measurement.onServiceUsed();
                    }
                } else {
                    measurement.log().info.message("Analytics storage consent denied; will not get app instance id");
                    measurement.identity().setAppInstanceId(null);
                    measurement.settings().appInstanceId.set(null);
                    result.set(null);
                }
            } catch (RemoteException e) {
                measurement.log().error.value(e, "Failed to get app instance id");
            } finally {
                result.notify();
            }
        }
    }

    /**
     * Works like fetchAppInstanceId, but the dispatcher delivers the id to the listener from
     * finally instead of waking a waiter. The listener receives null when consent is denied, the
     * service is missing or the remote call fails.
     */
    private final void fetchInstanceIdAndUpdate() {
        Object metadata = this.primary;
        Object listener = this.secondary;
        MeasurementService measurement = (MeasurementService) this.tertiary;
        String instanceId = null;

        try {
            try {
                if (measurement.settings().consentState().allowsAnalyticsStorage()) {
                    UploadService uploadService = measurement.service;
                    if (uploadService == null) {
                        measurement.log().error.message("Failed to get app instance id");
                    } else {
                        Checks.checkNotNull((AppMetadata) metadata);
                        instanceId = uploadService.getAppInstanceId((AppMetadata) metadata);
                        if (instanceId != null) {
                            measurement.identity().setAppInstanceId(instanceId);
                            measurement.settings().appInstanceId.set(instanceId);
                        }

                        measurement.onServiceUsed();
                    }
                } else {
                    measurement.log().info.message("Analytics storage consent denied; will not get app instance id");
                    measurement.identity().setAppInstanceId(null);
                    measurement.settings().appInstanceId.set(null);
                }
            } catch (RemoteException e) {
                measurement.log().error.value(e, "Failed to get app instance id");
            }

        } finally {
            measurement.dispatcher().deliverAppInstanceId(instanceId, (InstanceIdListener) listener);
        }
    }

    /**
     * Sends the default event parameters in secondary to the upload service for the app metadata
     * in primary. A missing service or a RemoteException is only logged, so the parameters are
     * dropped.
     */
    private final void sendDefaultParameters() {
        Object metadata = this.primary;
        MeasurementService measurement = (MeasurementService) this.tertiary;
        UploadService uploadService = measurement.service;
        if (uploadService == null) {
            measurement.log().error.message("Failed to send default event parameters to service");
        } else {
            try {
                Object parameters = this.secondary;
                Checks.checkNotNull((AppMetadata) metadata);
                uploadService.setDefaultEventParameters((Bundle) parameters, (AppMetadata) metadata);
            } catch (RemoteException e) {
                measurement.log().error.value(e, "Failed to send default event parameters to service");
            }
        }
    }

    /**
     * Advances one frame of a header fling. While the scroller is still moving, the header offset
     * is set to its current Y and this same runnable is reposted for the next animation frame.
     * When the fling ends, H is called on the parent and layout, and a lift-on-scroll layout gets
     * its lifted state from shouldLift. A null child or scroller stops the loop.
     */
    private void continueScrolling() {
        View child = (View) this.secondary;
        if (child != null) {
            HeaderScrollBehavior behavior = (HeaderScrollBehavior) this.tertiary;
            OverScroller scroller = behavior.scroller;
            if (scroller != null) {
                boolean computeScrollOffset = scroller.computeScrollOffset();
                CoordinatorLayout parent = (CoordinatorLayout) this.primary;
                if (computeScrollOffset) {
                    behavior.setHeaderOffset(parent, child, behavior.scroller.getCurrY());
                    child.postOnAnimation(this);
                    return;
                }
                HeaderScrollBehavior baseBehavior = behavior;
                baseBehavior.getClass();
                AppBarLayout layout = (AppBarLayout) child;
                baseBehavior.H(parent, layout);

                if (layout.isLiftOnScroll()) {
                    layout.setLifted(HeaderScrollBehavior.shouldLift(HeaderScrollBehavior.E(parent)));
                }
            }
        }
    }

    /**
     * Attaches the view in primary to the frame layout in secondary, using the attacher held in
     * tertiary.
     */
    private void attachView() {
        ((ViewAttacher) this.tertiary).attach((View) this.primary, (FrameLayout) this.secondary);
    }

    /**
     * Sends the report, resets the retry attempt counter to 0, then blocks the calling thread for
     * the backoff delay. The delay is 60000 / ratePerMinute milliseconds times backoffBase raised
     * to retryExponent(), capped at 3.6e6 ms, which is one hour. An interrupted sleep simply ends
     * early.
     */
    private void delayRetry() {
        ReportQueue queue = (ReportQueue) this.tertiary;
        Object report = this.primary;
        queue.send((ReportEntry) report, (IdTaskHolder) this.secondary);
        ((AtomicInteger) queue.retryState.attempts).set(0);
        double interval = 60000.0 / queue.ratePerMinute;
        double exponent = queue.retryExponent();
        // Example: ratePerMinute 10 gives an interval of 6000 ms. With base 2 and exponent 3 this
        // gives 48000 ms, logged as "48.00 s". Any product above 3600000 ms is clamped to 3600000
        // ms.
        double min = Math.min(3.6E6, Math.pow(queue.backoffBase, exponent) * interval);
        String message = "Delay for: " + String.format(Locale.US, "%.2f", new Object[]{Double.valueOf(min / 1000.0)}) + " s for report: " + ((ReportEntry) report).sessionId;

        // Level 3 is Log.DEBUG, so the message is formatted every time but written only when debug
        // logging is enabled for that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }

        try {
            Thread.sleep((long) min);
        } catch (InterruptedException e) {
        }
    }

    /**
     * Builds a type-13 task that reports the action with the given key/value pairs through the
     * reporter.
     */
    public TaskRunnable(ActionEventReporter target, String action, Pair[] pairs) {
        this.taskType = 13;
        this.primary = target;
        this.secondary = action;
        this.tertiary = pairs;
    }

    /**
     * Takes tertiary first, then primary and secondary. Case 2 and the ReportQueue constructor
     * rely on this order, so swapping arguments silently changes which slot each value lands in.
     */
    public TaskRunnable(Object tertiary, Object primary, Object secondary, int type) {
        this.taskType = type;
        this.tertiary = tertiary;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Stores the slots in the order given, unlike the four-argument form.
     */
    public TaskRunnable(Object primary, Object secondary, Object tertiary, int type, int variant) {
        this.taskType = type;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Builds a type-10 task that loads the manager's stored preferences from the given context.
     */
    public TaskRunnable(AdPreferenceManager target, Context context) {
        this.taskType = 10;
        this.primary = target;
        this.secondary = context;
        this.tertiary = "admob";
    }
}
