/*
 * Runs one of many small deferred actions, picked by the type code in a switch, against two
 * captured objects, target and payload. Each case casts target and payload to the types it needs,
 * so the pair passed in must match the type. The actions cover overflow-menu opening,
 * WorkManager-style worker start, result and foreground handling, call and caller-photo handling,
 * dialog and UI updates, and ad loading and click reporting. Case 19 builds a new type 18 task and
 * posts it to the UI thread, so background work and the UI update are chained through this class.
 * Any type not listed falls through to the ad-loading default.
 */
package app.tasks2;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.os.RemoteException;
import android.os.StrictMode;
import android.os.SystemClock;
import android.telecom.Call;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.work.Worker;

import adcore.AdCookie;
import adcore.AdEvent;
import adcore.AdFlags;
import app.ads.AdProcessingException;
import adcore.AdRequest;
import adcore.ClickSignalAppender;
import adlog.AdLog;
import ads.AdContainerHost;
import ads.AdRequestParcel;
import ads.AdSettings;
import adservices.AdServices;
import arch.Function;
import app.block.BlockSettingsFragment;
import callnotify.CallerInfo;
import calls.CallLauncher;
import calls.CallHolder;
import converters.EventConverter;
import dialogs.DialogBuilder;
import dialogs.PermissionDialog;
import executors.TaskRunner;
import foreground.ForegroundTracker;
import futures.FailureResult;
import futures.WorkCompleter;
import contacts.CallRecordLookup;
import calls.CallUtils;
import helpers.ClipboardHelper;
import app.core.FastBlur;
import jsbridge.ClickJsInterface;
import jsbridge.CookieReceiver;
import keys.WorkSpecKeys;
import listenable.ListenableFuture;
import livedata.TaskArgs;
import livedata.TaskHolder;
import loader.AdLoaderTask;
import menu.MenuBuilder;
import menu.MenuPresenterCallback;
import metrics.MetricsUtils;
import observable.MutableStateHolder;
import overlay.OverlayClient;
import overlay.OverlayDelegate;
import parcels.RequestParcels;
import dialogs.ChunkScanner;
import recreate.ActivityCallbacks;
import recreate.ActivityRecreator;
import reporting.ReportingTask;
import runnables.RunnableWithArgs;
import runnables.DelayedRunnable;
import scheduling.WorkScheduler;
import androidx.work.ForegroundInfo;
import work.ForegroundNotifier;
import work.WorkLogger;
import work.WorkResult;
import workimpl.WorkerWrapper;
import app.storage.WorkSpecRecord;
import workutils.ForegroundUpdater;
import workutils.RunnableGuard;
import workutils.TaskExecutorImpl;
import wrapper.WrappedObject;
import wrapper.WrapperUtils;

import com.bumptech.glide.Glide;
import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.application.IContactCallApplication;
import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.service.CallService;
import com.dalvodex.flash.callerscreen.caller.phonedialer.VideoCropClip.PurePlayerViewX.ConfigurePurePlayerView;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.PreviewConfigurationActivity;

import java.lang.reflect.Method;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

// One Runnable for many small actions; type selects the action, target and payload hold its captured values.
public final class BackgroundTask implements Runnable {
    public final int type;
    public final Object target;
    public final Object payload;

    /**
     * Only constructor that fixes the type; the task records, under case 26, how long has passed
     * since startTime.
     */
    public BackgroundTask(AdRequest adRequest, Long startTime) {
        this.type = 26;
        this.target = adRequest;
        this.payload = startTime;
    }

    /**
     * Does its work on whatever thread runs it; cases that touch views depend on the caller
     * posting them to the UI thread.
     */
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                // Opens the overflow menu: tell the menu callback the mode changed, then show the
                // popup only if the menu view is attached to a window.
                DropdownPopup dropdownPopup = (DropdownPopup) this.payload;
                MenuBuilder menuBuilder = dropdownPopup.menu;
                if (menuBuilder != null) {
                    MenuPresenterCallback menuPresenterCallback = menuBuilder.callback;
                    if (menuPresenterCallback != null) {
                        menuPresenterCallback.onMenuModeChange(menuBuilder);
                    }
                }
                View view = (View) dropdownPopup.menuView;
                boolean z = false;
                if (view != null && view.getWindowToken() != null) {
                    MenuViewHost menuViewHost = (MenuViewHost) this.target;
                    // A popup already showing counts as success; a hidden one is shown only when
                    // it has an anchor view, else z stays false and no popup is recorded.
                    if (!menuViewHost.isShowing()) {
                        if (menuViewHost.anchorView != null) {
                            menuViewHost.showPopup(0, 0, false, false);
                            z = true;
                        }
                    } else {
                        z = true;
                    }
                    if (z) {
                        dropdownPopup.overflowPopup = menuViewHost;
                    }
                }
                // Cleared on every path, attached or not, so the pending-open marker never
                // outlives this run.
                dropdownPopup.postedOpenRunnable = null;
                return;
            case 1:
                TaskHolder taskHolder = (TaskHolder) this.payload;
                taskHolder.task.execute();
                return;
            case 2:
                ActivityCallbacks activityCallbacks = (ActivityCallbacks) this.target;
                activityCallbacks.currentActivity = this.payload;
                return;
            case 3:
                ((Application) this.target).unregisterActivityLifecycleCallbacks((ActivityCallbacks) this.payload);
                return;
            case 4:
                // Stops the activity by reflection, preferring the variant that takes a reason
                // string and falling back to the two-argument one when it was not found.
                try {
                    Method method = ActivityRecreator.stopActivityWithReason;
                    Object obj = this.payload;
                    Object obj2 = this.target;
                    if (method != null) {
                        method.invoke(obj2, obj, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        ActivityRecreator.stopActivity.invoke(obj2, obj, Boolean.FALSE);
                    }
                    return;
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown; subclasses and other messages are dropped, and other throwables
                    // are logged.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                    return;
                } catch (Throwable th) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
                    return;
                }
            case 5:
                // Completes workCompleter with the worker's foreground info, or with whatever it
                // threw.
                WorkCompleter workCompleter = (WorkCompleter) this.target;
                try {
                    ForegroundInfo foregroundInfo = ((Worker) this.payload).getForegroundInfo();
                    workCompleter.set(foregroundInfo);
                    return;
                } catch (Throwable th2) {
                    workCompleter.setException(th2);
                    return;
                }
            case 6:
                WorkerWrapper workerWrapper2 = (WorkerWrapper) this.payload;
                // Skips the start if the result future already holds a failure.
                if (workerWrapper2.resultFuture.value instanceof FailureResult) {
                    return;
                }
                try {
                    ((ListenableFuture) this.target).get();
                    WorkLogger.get().debug(WorkerWrapper.TAG, "Starting work for " + workerWrapper2.workSpec.workerClassName);
                    // Chains the worker's own future into resultFuture, so resultFuture completes
                    // when the work does.
                    workerWrapper2.resultFuture.setFuture(workerWrapper2.worker.startWork());
                    return;
                } catch (Throwable th3) {
                    workerWrapper2.resultFuture.setException(th3);
                    return;
                }
            case 7:
                WorkerWrapper workerWrapper3 = (WorkerWrapper) this.payload;
                try {
                    try {
                        WorkResult workResult = (WorkResult) workerWrapper3.resultFuture.get();
                        // A null result is logged and result is left as it was; it is not
                        // assigned.
                        if (workResult == null) {
                            WorkLogger.get().warning(WorkerWrapper.TAG, workerWrapper3.workSpec.workerClassName + " returned a null result. Treating it as a failure.");
                        } else {
                            WorkLogger.get().debug(WorkerWrapper.TAG, workerWrapper3.workSpec.workerClassName + " returned a " + workResult + ".");
                            workerWrapper3.result = workResult;
                        }
                    } catch (CancellationException e2) {
                        WorkLogger workLogger = WorkLogger.get();
                        // target here is a String naming the work, used only in log messages.
                        String message = ((String) this.target) + " was cancelled";
                        // Logs the cancellation only when the logger level is 4 or lower, which
                        // matches android.util.Log.INFO.
                        if (workLogger.level <= 4) {
                            Log.i(WorkerWrapper.TAG, message, e2);
                        }
                    } catch (InterruptedException | ExecutionException e3) {
                        WorkLogger.get().error(WorkerWrapper.TAG, ((String) this.target) + " failed because it threw an exception/error", e3);
                    }
                    return;
                } finally {
                    // finishWork runs on every path: success, null result, cancellation or
                    // failure.
                    workerWrapper3.finishWork();
                }
            case 8:
                WorkSpecRecord workSpecRecord = (WorkSpecRecord) this.target;
                WorkLogger.get().debug(WorkScheduler.TAG, "Scheduling work " + workSpecRecord.id);
                ((WorkScheduler) this.payload).scheduler.schedule(workSpecRecord);
                return;
            case 9:
                ForegroundTracker foregroundTracker = (ForegroundTracker) this.payload;
                // Only running work specs that have constraints are tracked; a missing spec or one
                // with none is ignored.
                WorkSpecRecord workSpec = foregroundTracker.workManager.processor.getRunningWorkSpec((String) this.target);
                if (workSpec == null || !workSpec.hasConstraints()) {
                    return;
                }
                // The map, the set and the constraints tracker are updated under one lock so the
                // tracker always gets the full current set.
                synchronized (foregroundTracker.lock) {
                    foregroundTracker.workSpecsById.put(WorkSpecKeys.keyOf(workSpec), workSpec);
                    foregroundTracker.trackedWorkSpecs.add(workSpec);
                    foregroundTracker.constraintsTracker.replace(foregroundTracker.trackedWorkSpecs);
                }
                return;
            case 10:
                TaskArgs taskArgs = (TaskArgs) this.payload;
                synchronized (taskArgs.lock) {
                    // Maps target and emits only on change. With current null and mapped null
                    // nothing happens; current "a", mapped "a" does nothing; current "a", mapped
                    // null emits null.
                    Function function = (Function) taskArgs.mapper;
                    Object mapped = function.apply(this.target);
                    if (taskArgs.currentOutput == null && mapped != null) {
                        taskArgs.currentOutput = mapped;
                        ((MutableStateHolder) taskArgs.output).setValue(mapped);
                    } else if (taskArgs.currentOutput != null && !taskArgs.currentOutput.equals(mapped)) {
                        taskArgs.currentOutput = mapped;
                        ((MutableStateHolder) taskArgs.output).setValue(mapped);
                    }
                }
                return;
            case 11:
                // The guard is released in finally, under its lock, even when the runnable throws.
                try {
                    ((Runnable) this.payload).run();
                    return;
                } finally {
                    synchronized (((RunnableGuard) this.target).lock) {
                        ((RunnableGuard) this.target).release();
                    }
                }
            case 12:
                ForegroundUpdater foregroundUpdater = (ForegroundUpdater) this.payload;
                // Mirrors case 6: a failed future is left alone, and any throwable below,
                // including the null-info check, goes into foregroundUpdater.future.
                if (foregroundUpdater.future.value instanceof FailureResult) {
                    return;
                }
                try {
                    ForegroundInfo foregroundInfo2 = (ForegroundInfo) ((WorkCompleter) this.target).get();
                    if (foregroundInfo2 == null) {
                        throw new IllegalStateException("Worker was marked important (" + foregroundUpdater.workSpec.workerClassName + ") but did not provide ForegroundInfo");
                    }
                    WorkLogger.get().debug(ForegroundUpdater.TAG, "Updating notification for " + foregroundUpdater.workSpec.workerClassName);
                    WorkCompleter workCompleter3 = foregroundUpdater.future;
                    ForegroundNotifier foregroundNotifier = foregroundUpdater.notifier;
                    Context context = foregroundUpdater.context;
                    UUID id = foregroundUpdater.worker.getId();
                    TaskExecutorImpl taskExecutorImpl = (TaskExecutorImpl) foregroundNotifier;
                    WorkCompleter workCompleter4 = new WorkCompleter();
                    ((TaskRunner) taskExecutorImpl.taskExecutor).execute(new RunnableWithArgs(taskExecutorImpl, workCompleter4, id, foregroundInfo2, context, 1));
                    workCompleter3.setFuture(workCompleter4);
                    return;
                } catch (Throwable th4) {
                    foregroundUpdater.future.setException(th4);
                    return;
                }
            case 13:
                PermissionDialog permissionDialog = (PermissionDialog) this.target;
                permissionDialog.inputView.requestFocus();
                DialogBuilder dialogBuilder = (DialogBuilder) this.payload;
                InputMethodManager inputMethodManager = (InputMethodManager) dialogBuilder.context.getSystemService("input_method");
                if (inputMethodManager == null) {
                    return;
                }
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT; showing is skipped when no input
                // method service is available.
                inputMethodManager.showSoftInput(permissionDialog.inputView, 1);
                return;
            case 14:
                // Priority 10 is THREAD_PRIORITY_BACKGROUND; it applies to the calling thread and
                // stays after the runnable returns.
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.target).run();
                return;
            case 15:
                ReportingTask reportingTask = (ReportingTask) this.payload;
                // With strictNetwork set, any network access on this thread kills the process
                // through StrictMode's penaltyDeath.
                if (reportingTask.strictNetwork) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.target).run();
                    return;
                } catch (Throwable th5) {
                    // Throwables from the runnable go to the task's error handler instead of
                    // propagating.
                    reportingTask.errorHandler.onError(th5);
                    return;
                }
            case 16:
                CallLauncher callLauncher = (CallLauncher) this.payload;
                String packageName = (String) this.target;
                // target is a package name; the first hard-coded package gets a dial intent with a
                // tel: URI built from the call handle.
                if (packageName.equals("com.google.android.apps.tachyon")) {
                    String schemeSpecificPart = callLauncher.call.getDetails().getHandle().getSchemeSpecificPart();
                    Context launchContext = callLauncher.context;
                    try {
                        Intent intent = new Intent();
                        intent.setAction("com.google.android.apps.tachyon.action.DIAL");
                        intent.setPackage("com.google.android.apps.tachyon");
                        intent.setData(Uri.parse("tel:" + schemeSpecificPart));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        launchContext.startActivity(intent);
                    } catch (Exception e7) {
                        e7.printStackTrace();
                        Toast.makeText(launchContext, "Something went wrong!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Long dataId;
                    String mimeType;
                    // The other two packages open a contacts data row, choosing the stored data id
                    // and the matching video-call MIME type by package.
                    if (packageName.equals("com.whatsapp")) {
                        dataId = callLauncher.whatsappDataId;
                        mimeType = "vnd.android.cursor.item/vnd.com.whatsapp.video.call";
                    } else {
                        dataId = callLauncher.whatsappBusinessDataId;
                        mimeType = "vnd.android.cursor.item/vnd.com.whatsapp.w4b.video.call";
                    }
                    Context launchContext = callLauncher.context;
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setDataAndType(Uri.parse("content://com.android.contacts/data/" + dataId), mimeType);
                        intent.setPackage(packageName);
                        // Any failure to start the activity is printed and shown as a short toast;
                        // nothing is rethrown.
                        launchContext.startActivity(intent);
                    } catch (Exception e8) {
                        e8.printStackTrace();
                        Toast.makeText(launchContext, "Something went wrong!", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            case 17:
                CallService callService = (CallService) this.payload;
                CallHolder callHolder = (CallHolder) this.target;
                CallerInfo callerInfo = new CallerInfo();
                callerInfo.call = callHolder;
                // A call without a handle gets a null number here, while callHolder.number below
                // falls back to an empty string.
                callerInfo.number = callHolder.call.getDetails().getHandle() != null ? callHolder.call.getDetails().getHandle().getSchemeSpecificPart() : null;
                callerInfo.name = CallUtils.getContactName(callService, callerInfo.number);
                Bitmap bitmap = null;
                // The photo is loaded at most once per CallHolder: photoLoaded is set even when
                // lookup fails or finds nothing, so there is no retry.
                if (callHolder.photo == null && !callHolder.photoLoaded) {
                    if (callHolder.number == null) {
                        Call.Details details = callHolder.details;
                        callHolder.number = details != null && details.getHandle() != null ? details.getHandle().getSchemeSpecificPart() : "";
                    }
                    String number = callHolder.number;
                    try {
                        IContactCallApplication callApp = IContactCallApplication.instance;
                        // Blank numbers skip lookup; the photo is read only when READ_CONTACTS is
                        // granted, and exceptions are swallowed.
                        if (!number.trim().isEmpty()) {
                            ClipboardHelper.normalize(callApp, number.replaceAll("[^\\d.]", ""));
                            if (ChunkScanner.checkPermission(callApp, "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED) {
                                bitmap = CallRecordLookup.loadContactPhoto(callApp, number);
                            }
                        }
                    } catch (Exception unused) {
                    }
                    callHolder.photoLoaded = true;
                    callHolder.photo = bitmap;
                }
                // Hands the caller info to the service's handler with a fixed what code, so the
                // handler thread receives it.
                Message message = new Message();
                message.obj = callerInfo;
                message.what = 269488144;
                callService.handler.sendMessage(message);
                return;
            case 18:
                ((ConfigurePurePlayerView) this.payload).setBlurEffectForBitmap((Bitmap) this.target);
                return;
            case 19:
                ConfigurePurePlayerView playerView = (ConfigurePurePlayerView) this.payload;
                // Decodes and blurs off the UI thread, then posts a type 18 task; the (payload,
                // type, target) constructor puts the player view in payload and the bitmap in
                // target.
                Bitmap blurred = FastBlur.blur(BitmapFactory.decodeFile(playerView.videoPath));
                ((Activity) this.target).runOnUiThread(new BackgroundTask(playerView, 18, blurred));
                return;
            case 20:
                // Blocks the number only on API 24 and later; older versions do nothing and no UI
                // update is posted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    String number = (String) this.target;
                    BlockSettingsFragment blockSettingsFragment = (BlockSettingsFragment) this.payload;
                    CallUtils.blockNumber(blockSettingsFragment.requireContext(), number);
                    blockSettingsFragment.requireActivity().runOnUiThread(new DelayedRunnable(19, blockSettingsFragment));
                    return;
                }
                return;
            case 21:
                Dialog dialog = (Dialog) this.target;
                // Dismisses only a showing dialog, so a second run does nothing.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 22:
                Bitmap blurredBitmap = (Bitmap) this.target;
                PreviewConfigurationActivity previewConfigurationActivity = (PreviewConfigurationActivity) this.payload;
                // Glide loads the bitmap center-cropped into the activity's background image view.
                Glide.with(previewConfigurationActivity.backgroundImage.getContext()).load(blurredBitmap).centerCrop().into(previewConfigurationActivity.backgroundImage);
                return;
            case 23:
                Dialog dialog2 = (Dialog) this.target;
                if (dialog2.isShowing()) {
                    dialog2.dismiss();
                    return;
                }
                return;
            case 24:
                AdContainerHost adContainerHost = (AdContainerHost) this.target;
                // payload is unwrapped to the actual View before being added to the container.
                adContainerHost.container.addView((View) WrapperUtils.unwrap((WrappedObject) this.payload));
                return;
            case 25:
                ((OverlayDelegate) ((OverlayClient) this.target).delegate).activity.getWindow().setBackgroundDrawable((Drawable) this.payload);
                return;
            case 26:
                // Example: a start of 1000 and an elapsed-realtime of 1250 records 250 ms under
                // "cld_r".
                MetricsUtils.recordTiming((AdRequest) this.target, "cld_r", SystemClock.elapsedRealtime() - ((Long) this.payload).longValue());
                return;
            case 27:
                CookieReceiver cookieReceiver = (CookieReceiver) this.target;
                // Only the first array element is used; a null first cookie adds no event.
                AdCookie adCookie = ((AdCookie[]) this.payload)[0];
                if (adCookie != null) {
                    AdEvent adEvent = EventConverter.toEvent(adCookie);
                    cookieReceiver.events.add(adEvent);
                }
                return;
            case 28:
                ClickJsInterface jsInterface = (ClickJsInterface) this.target;
                String str2 = (String) this.payload;
                Uri parse = Uri.parse(str2);
                try {
                    boolean booleanValue = ((Boolean) AdSettings.instance.flags.get(AdFlags.clickSignalFlag)).booleanValue();
                    WebView webView = jsInterface.webView;
                    Context context3 = jsInterface.context;
                    ClickSignalAppender clickSignalAppender = jsInterface.clickSignalAppender;
                    // The flag selects the custom appender, but only if one is set; otherwise the
                    // default appender adds the click signal.
                    if (booleanValue && clickSignalAppender != null) {
                        parse = clickSignalAppender.appendSignal(parse, context3, webView, null);
                    } else {
                        parse = jsInterface.defaultAppender.appendClickSignal(parse, context3, webView, null);
                    }
                } catch (AdProcessingException e5) {
                    AdLog.warn("Failed to append the click signal to URL: ", e5);
                    AdServices.instance.errorReporter.report("TaggingLibraryJsInterface.recordClick", e5);
                }
                jsInterface.urlHandler.open(parse.toString(), null);
                return;
            // Every type not listed above, including negative values or values above 28, lands
            // here.
            default:
                AdLoaderTask adLoaderTask = (AdLoaderTask) this.target;
                try {
                    adLoaderTask.adLoader.loadAd(RequestParcels.create(adLoaderTask.context, (AdRequestParcel) this.payload));
                    return;
                } catch (RemoteException e6) {
                    // A RemoteException from the loader is logged and the ad is not loaded.
                    AdLog.error("Failed to load ad.", e6);
                    return;
                }
        }
    }

    /**
     * Argument order is (payload, type, target), unlike the constructor below; swapping them
     * breaks the casts in run.
     */
    public BackgroundTask(Object payload, int type, Object target) {
        this.type = type;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Argument order is (target, payload, type).
     */
    public BackgroundTask(Object target, Object payload, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }
}
