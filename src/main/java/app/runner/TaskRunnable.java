/*
 * A single Runnable that carries many small deferred jobs: the integer kind picks which branch
 * run() takes, and first and second hold the two operands that branch casts to concrete types. The
 * jobs cover ad loading, API client connection and sign-in results, app set ID storage, the
 * measurement runtime's startup and consent setup, upload component setup, trigger URI handling,
 * and task continuation and listener callbacks. Each kind must be built with operands of the exact
 * types its branch casts, or run() throws ClassCastException. The three constructors differ only
 * in argument order, and the third fixes kind 18; toString treats only kind 27 specially.
 */
package app.runner;

import account.AccountAccessor;
import account.AccountAccessorConstants;
import account.AccountAccessorProxy;
import account.SignInResponse;

import app.ads.AdErrorReporter;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import api.ActivityLauncher;
import api.ClientListener;
import api.ClientManager;
import api.PendingResultHolder;
import api.SignInCoordinator;

import appset.AppSetException;
import appset.AppSetStore;

import appsetid.AppSetIdResult;

import app.storage.SyncHolder;

import com.google.common.base.Preconditions;

import client.ServiceBroker;

import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import compat.ReceiverCompatApi26;
import compat.ReceiverCompatApi33;

import connection.ConnectionResult;

import dispatch.EventDispatcher;

import events.BusEvent;

import futures.FutureUtils;

import handlers.EventHandlers;

import interceptor.EventInterceptor;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.measurement.ServiceDelegate;

import logging.ServiceType;

import app.measurement.internal.AppRuntime;
import app.measurement.internal.AppManager;
import measurement.AppManagerBinder;
import app.measurement.internal.AppMetadata;
import app.measurement.internal.AppService;
import app.measurement.internal.ConditionalProperty;
import app.measurement.internal.ConfigFlags;
import measurement.ConfigHolder;
import app.measurement.internal.ConfigKey;
import app.measurement.internal.ConnectionTask;
import measurement.ConsentDefaults;
import app.measurement.internal.ConsentSettings;
import app.measurement.internal.ConsentStatus;
import app.measurement.internal.ConsentStore;
import app.measurement.internal.ConsentType;
import app.measurement.internal.DelayedTask;
import app.measurement.internal.EventFactory;
import app.measurement.internal.EventStore;
import app.measurement.internal.EventTask2;
import app.measurement.internal.FirstOpenStore;
import app.measurement.internal.InitParams;
import app.measurement.internal.JobServiceCallbacks;
import app.measurement.internal.LogBuilder;
import app.measurement.internal.MeasurementManager;
import app.measurement.internal.MeasurementService;
import measurement.MetadataRunnable;
import app.measurement.internal.PreferenceChangeTask;
import app.measurement.internal.ReceiverTask;
import measurement.ScheduleState;
import app.measurement.internal.ScreenInfo;
import app.measurement.internal.ScreenTrackingState;
import measurement.ServiceComponent;
import app.measurement.internal.ServiceConfig;
import measurement.ServiceConnectionHandler;
import app.measurement.internal.UploadService;
import measurement.ServiceRunnable;
import measurement.SessionTimer;
import app.measurement.internal.SettingsTask;
import app.measurement.internal.ThreadTask;
import app.measurement.internal.TriggerTask;
import app.measurement.internal.TriggerUri;
import app.measurement.internal.UploadScheduler;
import app.measurement.internal.MeasurementPrefs;
import app.measurement.internal.UploadTask;
import measurement.WorkerScheduler;

import measurementapi.AppInfoHolder;
import app.measurement2.BundleSink;
import measurementapi.EventCallback;
import app.measurement2.FeatureFlags;
import app.measurement2.PreferenceListener;

import packages.SecureUtil;

import prefs.EventLogger;

import runtime.MeasurementReceiver;
import app.util.ThreadExecutor;

import servicetasks.ClientTask;

import session.SessionManager;

import signin.DataRecord;

import state.StateHolder;

import support.MeasurementLogger;
import support.PlatformCheck;

import tasks.CanceledListener;
import tasks.ChainedTask;
import tasks.CompletedTask;
import tasks.ContinuationFunction;
import tasks.ContinuationTask;
import tasks.FailureListener;
import tasks.IdTaskHolder;
import tasks.OnCompleteListener;
import tasks.ResultListener;
import tasks.ResultTask;
import tasks.TaskException;
import tasks.TaskExecutors;

import text.ExpressionContext;
import text.ToStringHelper;

import time.Clock;

public final class TaskRunnable implements Runnable {
   /**
    * Selects the branch in run(); cases 0 to 28 are handled explicitly and any other value falls
    * through to dispatchEvent.
    */
   public final int kind;
   /**
    * Operand roles depend on kind: for example, kind 18 holds the AppManager here, while kind 19
    * reads its AppManager from second instead.
    */
   public final Object first;
   public final Object second;

   /**
    * Stores the arguments in the order given, so new TaskRunnable(a, 3, b) sets first = a and
    * second = b.
    */
   public TaskRunnable(Object first, int kind, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * Same fields as the other two-operand constructor but with the operands swapped: new
    * TaskRunnable(a, b, 5) sets second = a and first = b.
    */
   public TaskRunnable(Object second, Object first, int kind) {
      this.kind = kind;
      this.second = second;
      this.first = first;
   }

   /**
    * Builds a kind 18 job, which queues runnable on the manager's pending list and then drains
    * that list.
    */
   public TaskRunnable(AppManager manager, Runnable runnable) {
      this.kind = 18;
      this.first = manager;
      this.second = runnable;
   }

   /**
    * Runs for kind 19 with the AppManager in second. It builds each upload component, calls its
    * init and then stores it on the manager. It then compares the manager's init counters, opens
    * work and a transaction on the event store, prunes stale trigger URIs, seeds the first-open
    * time, and finally calls startUp.
    */
   private final void initializeUpload() {
      AppManager manager = (AppManager) this.second;
      // The executor's thread check runs before any component is created; the same check is
      // repeated before the store work further down.
      manager.getExecutor().checkThread();
      manager.uploadTask = new UploadTask(manager);
      EventStore eventStore = new EventStore(manager);
      eventStore.init();
      manager.eventStore = eventStore;
      ConfigHolder configHolder = manager.getConfigHolder();
      ServiceConfig config = manager.config;
      // The configuration must exist before the config holder is pointed at it; checkNotNull
      // throws NullPointerException here, before any later component is built.
      Preconditions.checkNotNull(config);
      configHolder.config = config;
      TriggerTask triggerTask = new TriggerTask(manager);
      triggerTask.init();
      manager.triggerTask = triggerTask;
      ScreenTrackingState screenTracking = new ScreenTrackingState(manager);
      screenTracking.init();
      manager.screenTracking = screenTracking;
      ThreadTask threadTask = new ThreadTask(manager);
      threadTask.init();
      manager.threadTask = threadTask;
      ReceiverTask receiverTask = new ReceiverTask(manager);
      receiverTask.init();
      manager.receiverTask = receiverTask;
      manager.uploadScheduler = new UploadScheduler(manager);
      // A mismatch between the counters is only logged: setup continues, and uploadInitialized is
      // still set to true below.
      if (manager.uploadInitCount != manager.uploadInitExpected) {
         LogBuilder logger = manager.getLogger();
         Integer count = manager.uploadInitCount;
         Integer expected = manager.uploadInitExpected;
         logger.error.logWithBoth(count, expected, "Not all upload components initialized");
      }

      manager.uploadInitialized = true;
      manager.getExecutor().checkThread();
      EventStore startedStore = manager.eventStore;
      AppManager.requireNonNull(startedStore);
      // beginWork is called on the new store before the second lookup checks the thread and opens
      // a transaction; both lookups require the store to be non-null.
      startedStore.beginWork();
      EventStore store = manager.eventStore;
      AppManager.requireNonNull(store);
      store.checkThread();
      store.beginTransaction();
      if (store.isStorageAvailable()) {
         ConfigKey triggerAge = ConfigFlags.triggerAge;
         // A trigger age of zero turns pruning off entirely; any other value is used as the
         // maximum distance in milliseconds.
         if (((Long) triggerAge.get((String) null)).longValue() != 0L) {
            SQLiteDatabase database = store.getDatabase();
            ((Clock) store.getClock()).getClass();
            // The clock's getClass call only forces a null check, because the current time comes
            // from System.currentTimeMillis. Because of abs, rows are removed whether they lie far
            // in the past or far in the future: with now = 10000 and age = 3000, rows at 6000 and
            // at 14000 both differ by 4000 and are deleted, while a row at 8000 stays.
            int deleted = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)",
                  new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(triggerAge.get((String) null))});
            if (deleted > 0) {
               LogBuilder logger = store.getLogger();
               Integer rowsDeleted = deleted;
               logger.verbose.logWith(rowsDeleted, "Deleted stale trigger uris. rowsDeleted");
            }
         }
      }

      // The first-open time is written only while the store still holds 0, so an existing value is
      // never overwritten on later starts.
      if (manager.triggerTask.firstOpenStore.get() == 0L) {
         FirstOpenStore firstOpenStore = manager.triggerTask.firstOpenStore;
         ((Clock) manager.getClock()).getClass();
         firstOpenStore.set(System.currentTimeMillis());
      }

      // startUp comes last, so it sees every component above and the seeded first-open time.
      manager.startUp();
   }

   /**
    * Runs for kind 21. The continuation in second receives the completed task in first and returns
    * another task, and that task's outcome is forwarded back to the continuation through its
    * listeners. Unlike kind 20, it does not check for cancellation before calling the
    * continuation.
    */
   private final void runContinuation() {
      ContinuationTask continuationTask = (ContinuationTask) this.second;
      CompletedTask next;
      try {
         next = (CompletedTask) continuationTask.continuation.then((CompletedTask) this.first);
      } catch (TaskException e) {
         // A TaskException whose cause is an Exception forwards that cause; if the cause is null
         // or an Error, the wrapper itself becomes the failure.
         if (e.getCause() instanceof Exception) {
            continuationTask.resultTask.setException((Exception) e.getCause());
            return;
         }

         continuationTask.resultTask.setException(e);
         return;
      } catch (Exception e) {
         continuationTask.resultTask.setException(e);
         return;
      }

      // A null task from the continuation is turned into a NullPointerException through onFailure
      // rather than being chained.
      if (next == null) {
         continuationTask.onFailure(new NullPointerException("Continuation returned null"));
         return;
      }

      ThreadExecutor executor = TaskExecutors.executor;
      // The continuation listens for success and failure, and a ChainedTask wraps it as the cancel
      // listener. All three run on the shared task executor.
      next.addOnSuccessListener(executor, continuationTask);
      next.addOnFailureListener(executor, continuationTask);
      ResultTask resultTask = (ResultTask) next;
      ChainedTask chained = new ChainedTask(executor, (CanceledListener) continuationTask);
      resultTask.listeners.add(chained);
      // drain runs only after the cancel listener has been added, so the new entry is included
      // when the listener list is processed.
      resultTask.drain();
   }

   /**
    * Runs for kind 22: it hands the task in first to the completion listener held by the
    * ChainedTask in second.
    */
   private final void notifyComplete() {
      ChainedTask chained = (ChainedTask) this.second;
      // The listener is read and called while holding the ChainedTask's lock; when no listener is
      // set, nothing happens.
      synchronized (chained.lock) {
         Object listener = chained.listener;
         if (listener != null) {
            ((OnCompleteListener) listener).onComplete((CompletedTask) this.first);
         }
      }
   }

   /**
    * Runs for kind 23 and passes the failure of the task in first to the ChainedTask's failure
    * listener.
    */
   private final void notifyFailure() {
      ChainedTask chained = (ChainedTask) this.second;
      synchronized (chained.lock) {
         Object listener = chained.listener;
         if (listener != null) {
            FailureListener failureListener = (FailureListener) listener;
            Exception exception = ((CompletedTask) this.first).getException();
            // The task must carry an exception; calling this for a task without one makes
            // checkNotNull throw before the listener is reached.
            Preconditions.checkNotNull(exception);
            failureListener.onFailure(exception);
         }
      }
   }

   /**
    * Runs for kind 24: it passes the task's result, which may be null, to the success listener
    * under the same lock as the other notify methods.
    */
   private final void notifyResult() {
      ChainedTask chained = (ChainedTask) this.second;
      synchronized (chained.lock) {
         Object listener = chained.listener;
         if (listener != null) {
            ((ResultListener) listener).onSuccess(((CompletedTask) this.first).getResult());
         }
      }
   }

   /**
    * Runs for kind 25. The ChainedTask's lock field is cast to a ContinuationFunction and applied
    * to the result of the task in first, and the returned task is then chained back to the
    * ChainedTask in the same way as in runContinuation.
    */
   private final void runChainedContinuation() {
      ChainedTask chained = (ChainedTask) this.second;
      ResultTask next;
      try {
         // getResult is called on the task in first before the function runs, so anything it
         // throws goes through the same catch clauses as the function's own exceptions.
         next = ((ContinuationFunction) chained.lock).then(((CompletedTask) this.first).getResult());
      } catch (TaskException e) {
         if (e.getCause() instanceof Exception) {
            chained.onFailure((Exception) e.getCause());
            return;
         }

         chained.onFailure(e);
         return;
      } catch (CancellationException e) {
         // A CancellationException from the function cancels the chain instead of failing it; the
         // order of the catch clauses keeps it from reaching the generic Exception clause.
         chained.onCanceled();
         return;
      } catch (Exception e) {
         chained.onFailure(e);
         return;
      }

      // A null task is reported as a failure; otherwise the ChainedTask listens for the next
      // task's success, failure and cancellation, and the list is drained.
      if (next == null) {
         chained.onFailure(new NullPointerException("Continuation returned null"));
         return;
      }

      ThreadExecutor executor = TaskExecutors.executor;
      next.addOnSuccessListener(executor, chained);
      next.addOnFailureListener(executor, chained);
      ChainedTask follower = new ChainedTask(executor, (CanceledListener) chained);
      next.listeners.add(follower);
      next.drain();
   }

   /**
    * Runs for kind 26: it calls the Callable in second and completes the ResultTask in first with
    * the value or with the failure.
    */
   private final void runCallable() {
      ResultTask task = (ResultTask) this.first;
      try {
         task.setResult(((Callable) this.second).call());
      } catch (Exception e) {
         task.setException(e);
      } catch (Throwable e) {
         // Throwables that are not Exceptions, such as Errors, are wrapped in a RuntimeException,
         // so the task is always failed with an Exception.
         task.setException(new RuntimeException(e));
      }
   }

   /**
    * Runs for kind 27 once the Future in first has finished. A failure is handed to the SyncHolder
    * in second; on success, the holder's manager is updated and told to flush its pending
    * triggers.
    */
   private void completeTriggerRegistration() {
      try {
         // Only the outcome matters here, not the value. An ExecutionException passes its cause to
         // the holder, while a RuntimeException or Error is passed as it is.
         FutureUtils.getDone((Future) this.first);
      } catch (ExecutionException e) {
         SyncHolder failed = (SyncHolder) this.second;
         failed.fail(e.getCause());
         return;
      } catch (RuntimeException | Error e) {
         SyncHolder failed = (SyncHolder) this.second;
         failed.fail(e);
         return;
      }

      // On success, the manager's thread is checked before the holder's state is cleared.
      SyncHolder holder = (SyncHolder) this.second;
      ((MeasurementManager) holder.manager).checkThread();
      holder.clearState();
      MeasurementManager manager = (MeasurementManager) holder.manager;
      manager.isActive = false;
      // isActive is set to false and state to 1 before flushTriggers is called; the logged URI
      // comes from the holder's TriggerUri.
      manager.state = 1;
      LogBuilder logger = manager.getLogger();
      String uri = ((TriggerUri) holder.uri).uri;
      logger.debug.logWith(uri, "Successfully registered trigger URI");
      ((MeasurementManager) holder.manager).flushTriggers();
   }

   /**
    * Used for any kind not matched in run(): it hands first to the EventDispatcher in second.
    */
   private void dispatchEvent() {
      ((EventDispatcher) this.second).dispatch(this.first);
   }

   @Override
   public final void run() {
      // Each case casts first and second to the types that its kind was built with, and returns as
      // soon as its work is done.
      switch (this.kind) {
      case 0: {
         AdViewBase adViewBase = (AdViewBase) this.first;
         AdLoadRequest request = (AdLoadRequest) this.second;
         // An IllegalStateException from loading is reported under a fixed label with the view's
         // context and then swallowed; other exceptions propagate out of run().
         try {
            adViewBase.adView.load(request.adRequest);
         } catch (IllegalStateException e) {
            AdErrorReporter.get(adViewBase.getContext()).report("BaseAdView.loadAd", e);
         }

         return;
      }
      case 1: {
         // The ConnectionResult is applied only if a listener is still registered under this
         // manager's key; otherwise the result is dropped.
         ClientManager clientManager = (ClientManager) this.second;
         ClientListener listener = (ClientListener) clientManager.manager.clients.get(clientManager.key);
         if (listener != null) {
            ConnectionResult result = (ConnectionResult) this.first;
            // Code 0 is the only success path; any other code goes straight to the listener's
            // onConnectionFailed.
            if (result.code == 0) {
               clientManager.connected = true;
               // When the client is already connected, the remote service is requested only if
               // sign-in has already stored an accessor (see kind 2), using the stored scopes.
               if (clientManager.client.isConnected()) {
                  if (clientManager.connected) {
                     AccountAccessor accessor = clientManager.accessor;
                     if (accessor != null) {
                        clientManager.client.getRemoteService(accessor, clientManager.scopes);
                     }
                  }
               } else {
                  try {
                     // When the client is not yet connected, the broker is asked for its service
                     // with no accessor and its own scopes.
                     ServiceBroker broker = clientManager.client;
                     broker.getRemoteService(null, broker.getScopes());
                  } catch (SecurityException e) {
                     // A SecurityException disconnects the client and reports a fresh
                     // ConnectionResult(10) to the listener instead of propagating.
                     Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                     clientManager.client.disconnect("Failed to get service from broker.");
                     listener.onConnectionFailed(new ConnectionResult(10), null);
                  }
               }
            } else {
               listener.onConnectionFailed(result, null);
            }
         }

         return;
      }
      case 2: {
         // Handles a sign-in result for the coordinator in second. Both the outer result and the
         // response's inner result must have code 0 before an accessor is built.
         SignInCoordinator coordinator = (SignInCoordinator) this.second;
         DataRecord record = (DataRecord) this.first;
         ServiceType serviceType = SignInCoordinator.serviceType;
         ConnectionResult result = record.result;
         if (result.code == 0) {
            SignInResponse response = record.response;
            Preconditions.checkNotNull(response);
            result = response.result;
            if (result.code == 0) {
               ClientManager manager = coordinator.manager;
               IBinder binder = response.binder;
               AccountAccessor accessor;
               // A null binder leaves the accessor null, which leads to the failure branch below.
               if (binder == null) {
                  accessor = null;
               } else {
                  int interfaceVersion = AccountAccessorConstants.interfaceVersion;
                  // A local implementation of the interface is used directly when the binder is in
                  // the same process; otherwise calls go through a proxy.
                  IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                  accessor = localInterface instanceof AccountAccessor ? (AccountAccessor) localInterface : new AccountAccessorProxy(binder);
               }

               manager.getClass();
               Set scopes;
               // Both the accessor and the coordinator's scopes are required. They are stored on
               // the manager so that a later connection in kind 1 can use them.
               if (accessor != null && (scopes = coordinator.scopes) != null) {
                  manager.accessor = accessor;
                  manager.scopes = scopes;
                  // The remote service is requested here only if the manager is already connected;
                  // otherwise the kind 1 path makes the request later.
                  if (manager.connected) {
                     manager.client.getRemoteService(accessor, scopes);
                  }
               } else {
                  // A missing accessor or missing scopes is logged and reported as
                  // ConnectionResult(4).
                  Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                  manager.onFailure(new ConnectionResult(4));
               }
            } else {
               String description = String.valueOf(result);
               Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(description), new Exception());
               coordinator.manager.onFailure(result);
            }
         } else {
            coordinator.manager.onFailure(result);
         }

         // Every path, including each failure branch, ends by disconnecting the sign-in client.
         coordinator.client.disconnect();
         return;
      }
      case 3: {
         // Nothing happens unless the launcher has been started.
         if (!((ActivityLauncher) this.second).started) {
            return;
         }

         ConnectionResult result = ((PendingResultHolder) this.first).result;
         // The resolution path is taken only for a failed result that carries a PendingIntent.
         if (result.code != 0 && result.pendingIntent != null) {
            ActivityLauncher launcher = (ActivityLauncher) this.second;
            launcher.getClass();
            Activity activity = launcher.getActivity();
            PendingIntent pendingIntent = result.pendingIntent;
            Preconditions.checkNotNull(pendingIntent);
            int failingClientId = ((PendingResultHolder) this.first).clientId;
            int activityMarker = 0;
            // The intent carries the pending intent, the id of the failing client, and
            // notify_manager set to false.
            Intent intent = new Intent(activity, GoogleApiActivity.class);
            intent.putExtra("pending_intent", pendingIntent);
            intent.putExtra("failing_client_id", failingClientId);
            intent.putExtra("notify_manager", false);
            throw null;
         }

         ActivityLauncher launcher = (ActivityLauncher) this.second;
         launcher.getActivity();
         int code = result.code;
         launcher.getClass();
         throw null;
      }
      case 4: {
         // Returns the stored app set ID or creates a new one, and completes the holder's task.
         AppSetStore store = (AppSetStore) this.first;
         IdTaskHolder holder = (IdTaskHolder) this.second;
         Context context = store.context;
         // Both values are read from the app_set_id_storage preferences. A missing last-used time
         // reads as -1.
         String appSetId = context.getSharedPreferences("app_set_id_storage", 0).getString("app_set_id", (String) null);
         long lastUsed = store.context.getSharedPreferences("app_set_id_storage", 0).getLong("app_set_id_last_used_time", -1L);
         // The expiry is the last-used time plus a fixed offset in milliseconds: lastUsed = 1000
         // gives 33696001000. A missing time keeps the expiry at -1, so any positive current time
         // fails the check below and forces a new ID.
         long expiry = lastUsed != -1L ? 33696000000L + lastUsed : -1L;

         try {
            // The stored ID is kept only while the current time has not passed the expiry;
            // markUsed then refreshes the last-used time.
            if (appSetId != null && System.currentTimeMillis() <= expiry) {
               AppSetStore.markUsed(context);
            } else {
               // The new ID is a random UUID string, written with commit so that a failed write
               // can be detected right away.
               appSetId = UUID.randomUUID().toString();
               // If commit returns false, an AppSetException is raised and the holder's task fails
               // without a result.
               if (!AppSetStore.getPreferences(context).edit().putString("app_set_id", appSetId).commit()) {
                  String packageName = String.valueOf(context.getPackageName());
                  Log.e("AppSet", "Failed to store app set ID generated for App ".concat(packageName));
                  throw new AppSetException("Failed to store the app set ID.");
               }

               AppSetStore.markUsed(context);
               SharedPreferences preferences = AppSetStore.getPreferences(context);
               long creationTime = System.currentTimeMillis();
               // The creation time is written only after the ID and its last-used time, so a
               // failure here leaves a stored ID with no creation time.
               if (!preferences.edit().putLong("app_set_id_creation_time", creationTime).commit()) {
                  String packageName = String.valueOf(context.getPackageName());
                  Log.e("AppSet", "Failed to store app set ID creation time for App ".concat(packageName));
                  throw new AppSetException("Failed to store the app set ID creation time.");
               }
            }
         } catch (AppSetException e) {
            // Any storage failure ends in the task's exception. setResult below is reached only
            // when the ID was reused or fully stored.
            holder.task.setException(e);
            return;
         }

         // The result pairs the ID with the constant 1.
         holder.setResult(new AppSetIdResult(appSetId, 1));
         return;
      }
      case 5: {
         ((AppService) this.first).checkAccess();
         // After the access check, a run on the main thread only re-posts this same runnable to
         // the service's executor; the work itself happens only when run() is called off the main
         // thread.
         if (PlatformCheck.isMainThread()) {
            ((AppService) this.first).getExecutor().post(this);
         } else {
            // The scheduled time is cleared before execute, so each schedule runs at most once. A
            // time of 0 means there is nothing pending, and the run is skipped.
            boolean scheduled = ((ScheduleState) this.second).scheduledTime != 0L;
            ((ScheduleState) this.second).scheduledTime = 0L;
            if (scheduled) {
               ((ScheduleState) this.second).execute();
            }
         }

         return;
      }
      case 6: {
         AppRuntime core = (AppRuntime) this.second;
         InitParams params = (InitParams) this.first;
         // Starts the measurement runtime for kind 6 with InitParams in first and the runtime in
         // second. It must run on the runtime's scheduler thread, which is checked first.
         WorkerScheduler scheduler = core.scheduler;
         AppRuntime.checkInitialized(scheduler);
         scheduler.checkThread();
         // These four components are created and registered in order; the consent store gets the
         // creation time from the init parameters.
         SettingsTask settingsTask = new SettingsTask(core);
         settingsTask.registerSelf();
         core.settingsTask = settingsTask;
         long creationTime = params.creationTime;
         ConsentStore consentStore = new ConsentStore(core, creationTime);
         consentStore.register();
         core.consentStore = consentStore;
         ConnectionTask connectionTask = new ConnectionTask(core);
         connectionTask.register();
         core.connectionTask = connectionTask;
         MeasurementService measurementService = new MeasurementService(core);
         measurementService.register();
         core.measurementService = measurementService;
         EventFactory factory = core.eventFactory;
         // Each of the four components below throws IllegalStateException if it is already
         // initialized, so running this kind twice on the same runtime fails at this point.
         if (factory.initialized) {
            throw new IllegalStateException("Can't initialize twice");
         }

         // Each component's prepare step is followed by one increment of the runtime's shared
         // initCount, which is compared with expectedInitCount further down.
         factory.prepareFactory();
         ((AppRuntime) factory.core).initCount.incrementAndGet();
         factory.initialized = true;
         MeasurementPrefs prefs = core.uploadService;
         if (prefs.initialized) {
            throw new IllegalStateException("Can't initialize twice");
         }

         prefs.preparePrefs();
         ((AppRuntime) prefs.core).initCount.incrementAndGet();
         prefs.initialized = true;
         ConsentStore registeredStore = core.consentStore;
         if (registeredStore.initialized) {
            throw new IllegalStateException("Can't initialize twice");
         }

         registeredStore.prepareIds();
         ((AppRuntime) registeredStore.core).initCount.incrementAndGet();
         registeredStore.initialized = true;
         EventTask2 eventTask = new EventTask2(core);
         eventTask.register();
         core.eventTask = eventTask;
         if (eventTask.initialized) {
            throw new IllegalStateException("Can't initialize twice");
         }

         eventTask.prepareBatches();
         ((AppRuntime) eventTask.core).initCount.incrementAndGet();
         eventTask.initialized = true;
         LogBuilder logger = core.logger;
         AppRuntime.checkInitialized(logger);
         // The version number is only logged.
         Long version = 114010L;
         MeasurementLogger info = logger.info;
         info.logWith(version, "App measurement initialized, version");
         AppRuntime.checkInitialized(logger);
         info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
         String appName = consentStore.getAppName();
         // The debug-mode hints are logged only when the runtime has no source tag. Whether the
         // app is the current debug target decides which hint is printed.
         if (TextUtils.isEmpty(core.sourceTag)) {
            String message;
            if (factory.isDebugApp(appName, core.configHolder.debugTarget)) {
               AppRuntime.checkInitialized(logger);
               message = "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.";
            } else {
               AppRuntime.checkInitialized(logger);
               message = "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + appName;
            }

            info.log(message);
         }

         AppRuntime.checkInitialized(logger);
         logger.debug.log("Debug-level message logging enabled");
         // A count mismatch is only logged; componentsReady is still set to true below.
         int expectedInitCount = core.expectedInitCount;
         AtomicInteger initCount = core.initCount;
         if (expectedInitCount != initCount.get()) {
            AppRuntime.checkInitialized(logger);
            Integer expected = core.expectedInitCount;
            Integer actual = initCount.get();
            logger.error.logWithBoth(expected, actual, "Not all components initialized");
         }

         core.componentsReady = true;
         AppInfoHolder appInfo = params.appInfo;
         WorkerScheduler worker = core.scheduler;
         AppRuntime.checkInitialized(worker);
         worker.checkThread();
         ConfigKey batchFlag = ConfigFlags.batchUploadFlag;
         ConfigHolder config = core.configHolder;
         boolean batchMode;
         // Batch mode needs the batch flag to be enabled and the event task's upload mode to equal
         // 2.
         if (config.isEnabled((String) null, batchFlag)) {
            AppRuntime.checkRegistered(core.eventTask);
            batchMode = core.eventTask.getUploadMode() == 2;
         } else {
            batchMode = false;
         }

         FeatureFlags.ensureLoaded();
         // The trigger API is asked about only when trigger fetching is enabled, so
         // triggerApiAvailable stays false otherwise.
         boolean triggersEnabled = config.isEnabled((String) null, ConfigFlags.triggerFetchFlag);
         EventFactory helper = core.eventFactory;
         boolean triggerApiAvailable = false;
         if (triggersEnabled) {
            AppRuntime.checkStarted(helper);
            triggerApiAvailable = helper.isTriggerApiAvailable();
         }

         // A receiver is registered if either triggers or batches can arrive. The triggers action
         // is always added, but the batches action only when the batch flag is on.
         if (triggerApiAvailable || batchMode) {
            AppRuntime.checkStarted(helper);
            helper.checkThread();
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
            if (helper.getConfig().isEnabled((String) null, batchFlag)) {
               filter.addAction("com.google.android.gms.measurement.BATCHES_AVAILABLE");
            }

            AppRuntime receiverCore = (AppRuntime) helper.core;
            MeasurementReceiver receiver = new MeasurementReceiver(receiverCore);
            Context receiverContext = helper.getContext();
            // The compat helper for API 33 and later and the one for API 26 and later each get the
            // flag value 2; older releases use the plain four-argument registerReceiver.
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 33) {
               ReceiverCompatApi33.register(receiverContext, receiver, filter, null, null, 2);
            } else if (sdk >= 26) {
               ReceiverCompatApi26.register(receiverContext, receiver, filter, null, null, 2);
            } else {
               receiverContext.registerReceiver(receiver, filter, null, null);
            }

            helper.getLogger().debug.log("Registered app receiver");
         }

         if (batchMode) {
            AppRuntime.checkRegistered(core.eventTask);
            core.eventTask.schedule((Long) ConfigFlags.batchDelay.get((String) null));
         }

         MeasurementPrefs store = core.uploadService;
         AppRuntime.checkStarted(store);
         ConsentSettings storedConsent = store.getConsentSettings();
         // Manifest defaults for ad storage and analytics storage are read. Either may be
         // UNINITIALIZED when the manifest does not set it.
         ConsentStatus adStorage = config.getConsentStatus("google_analytics_default_allow_ad_storage", false);
         ConsentStatus analyticsStorage = config.getConsentStatus("google_analytics_default_allow_analytics_storage", false);
         ConsentStatus uninitialized = ConsentStatus.UNINITIALIZED;
         ConsentType analyticsType = ConsentType.ANALYTICS_STORAGE;
         MeasurementManager manager = core.measurementManager;
         ConsentSettings manifestConsent = null;
         // The fallback branch runs when the manifest sets neither value, or when the store
         // refuses source -10. Otherwise the manifest values win and are sent as source -10.
         if (adStorage == uninitialized && analyticsStorage == uninitialized || !store.canSetConsent(-10)) {
            boolean resetConsent = false;
            if (!TextUtils.isEmpty(core.getConsentStore().getGmpAppId())) {
               int source = storedConsent.source;
               // With a GMP app ID present and a stored source of 0, 10, 30 or 40, consent is
               // reset to empty settings with source -10 without being marked as coming from the
               // manifest.
               if (source == 0 || source == 30 || source == 10 || source == 30 || source == 30 || source == 40) {
                  AppRuntime.checkReady(manager);
                  manager.setConsent(new ConsentSettings(-10), false);
                  resetConsent = true;
               }
            }

            if (!resetConsent) {
               Bundle extras;
               // Bundle consent is used only when there is no GMP app ID, the app info has extras,
               // and source 30 is accepted. It is used only if it actually sets something.
               if (TextUtils.isEmpty(core.getConsentStore().getGmpAppId()) && appInfo != null
                     && (extras = appInfo.extras) != null && store.canSetConsent(30)) {
                  ConsentSettings bundleConsent = ConsentSettings.fromBundle(30, extras);
                  if (bundleConsent.isSet()) {
                     manifestConsent = bundleConsent;
                  }
               }
            }
         } else {
            // The map takes both manifest values, even if one of them is UNINITIALIZED: with ad
            // storage unset and analytics storage set, both entries are stored under source -10.
            EnumMap consentMap = new EnumMap<>(ConsentType.class);
            consentMap.put(ConsentType.AD_STORAGE, adStorage);
            consentMap.put(analyticsType, analyticsStorage);
            manifestConsent = new ConsentSettings(consentMap, -10);
         }

         // Any chosen manifest or bundle consent is saved and replaces the stored settings, so
         // applyConsent always gets the settings now in effect.
         if (manifestConsent != null) {
            AppRuntime.checkReady(manager);
            manager.setConsent(manifestConsent, true);
            storedConsent = manifestConsent;
         }

         AppRuntime.checkReady(manager);
         manager.applyConsent(storedConsent);
         int dmaSource = store.getDmaSettings().source;
         // The manifest's ad personalization default is only logged here and changes no state.
         ConsentStatus adPersonalization = config.getConsentStatus("google_analytics_default_allow_ad_personalization_signals", true);
         if (adPersonalization != uninitialized) {
            AppRuntime.checkInitialized(logger);
            logger.verbose.logWith(adPersonalization, "Default ad personalization consent from Manifest");
         }

         ConsentStatus adUserData = config.getConsentStatus("google_analytics_default_allow_ad_user_data", true);
         // A manifest ad user data value is applied only if source -10 may override the current
         // DMA source.
         if (adUserData != uninitialized && ConsentSettings.canOverride(-10, dmaSource)) {
            AppRuntime.checkReady(manager);
            EnumMap dmaMap = new EnumMap<>(ConsentType.class);
            dmaMap.put(ConsentType.AD_USER_DATA, adUserData);
            manager.setDmaConsent(new ConsentDefaults(dmaMap, -10, null, null), true);
         } else if (!TextUtils.isEmpty(core.getConsentStore().getGmpAppId()) && (dmaSource == 0 || dmaSource == 30)) {
            // Without a manifest value, a GMP app ID with a DMA source of 0 or 30 resets the DMA
            // defaults to empty ones with source -10.
            AppRuntime.checkReady(manager);
            manager.setDmaConsent(new ConsentDefaults(-10, null, null, null), true);
         } else {
            // With no GMP app ID, DMA defaults from the bundle are applied if source 30 may
            // override the current source and the bundle holds any values.
            if (TextUtils.isEmpty(core.getConsentStore().getGmpAppId()) && appInfo != null) {
               Bundle extras = appInfo.extras;
               if (extras != null && ConsentSettings.canOverride(30, dmaSource)) {
                  ConsentDefaults bundleDefaults = ConsentDefaults.fromBundle(30, extras);
                  if (bundleDefaults.hasValues()) {
                     AppRuntime.checkReady(manager);
                     manager.setDmaConsent(bundleDefaults, true);
                  }
               }
            }

            if (TextUtils.isEmpty(core.getConsentStore().getGmpAppId()) && appInfo != null) {
               Bundle extras = appInfo.extras;
               // The personalized ads user property is set from the bundle only if no value is
               // stored yet.
               if (extras != null && store.personalizedAdsPref.get() == null) {
                  Boolean personalizedAds = ConsentDefaults.personalizedAdsFromBundle(extras);
                  if (personalizedAds != null) {
                     AppRuntime.checkReady(manager);
                     String value = personalizedAds.toString();
                     manager.setUserProperty(appInfo.origin, "allow_personalized_ads", value, false);
                  }
               }
            }
         }

         Boolean tcfFlag = config.getManifestFlag("google_analytics_tcf_data_enabled");
         // TCF handling is on unless the manifest sets the flag to false; a missing flag counts as
         // enabled.
         boolean tcfEnabled = tcfFlag == null ? true : tcfFlag.booleanValue();
         Object managerCore = manager.core;
         if (tcfEnabled) {
            AppRuntime.checkInitialized(logger);
            logger.debug.log("TCF client enabled.");
            AppRuntime.checkReady(manager);
            manager.checkThread();
            manager.getLogger().debug.log("Register tcfPrefChangeListener.");
            // The task and listener are created once and reused. The listener is registered on the
            // TCF preferences every time this block runs, and then applyTcf runs.
            if (manager.tcfListener == null) {
               manager.tcfTask = new PreferenceChangeTask(manager, (AppRuntime) managerCore, 2);
               manager.tcfListener = new PreferenceListener(1, manager);
            }

            manager.getPrefs().getTcfPreferences().registerOnSharedPreferenceChangeListener(manager.tcfListener);
            AppRuntime.checkReady(manager);
            manager.applyTcf();
         }

         FirstOpenStore firstOpen = store.firstOpen;
         long storedFirstOpen = firstOpen.get();
         long firstOpenTime = core.firstOpenTime;
         // The runtime's first-open time is persisted only when none is stored yet.
         if (storedFirstOpen == 0L) {
            AppRuntime.checkInitialized(logger);
            Long firstOpenValue = firstOpenTime;
            logger.verbose.logWith(firstOpenValue, "Persisting first open");
            firstOpen.set(firstOpenTime);
         }

         AppRuntime.checkReady(manager);
         StateHolder consentState = manager.consentState;
         // The pending link value is cleared only when the consent state is both active and
         // flagged for reset.
         if (consentState.isActive() && consentState.needsReset()) {
            MeasurementPrefs hostPrefs = ((AppRuntime) consentState.host).uploadService;
            AppRuntime.checkStarted(hostPrefs);
            hostPrefs.pendingLinkPref.set(null);
         }

         // When uploading is not possible, the diagnostics are logged only if collection is
         // enabled; a disabled collection skips them silently.
         if (!core.canUpload()) {
            if (core.isCollectionEnabled()) {
               AppRuntime.checkStarted(helper);
               if (!helper.hasPermission("android.permission.INTERNET")) {
                  AppRuntime.checkInitialized(logger);
                  logger.error.log("App is missing INTERNET permission");
               }

               if (!helper.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                  AppRuntime.checkInitialized(logger);
                  logger.error.log("App is missing ACCESS_NETWORK_STATE permission");
               }

               Context appContext = core.context;
               // The receiver and service registration checks are skipped for instant apps and
               // when the config reports a local service.
               if (!SecureUtil.get(appContext).isInstantApp() && !config.isLocalService()) {
                  if (!EventFactory.isReceiverRegistered(appContext)) {
                     AppRuntime.checkInitialized(logger);
                     logger.error.log("AppMeasurementReceiver not registered/enabled");
                  }

                  if (!EventFactory.isServiceRegistered(appContext)) {
                     AppRuntime.checkInitialized(logger);
                     logger.error.log("AppMeasurementService not registered/enabled");
                  }
               }

               AppRuntime.checkInitialized(logger);
               logger.error.log("Uploading is not possible. App measurement disabled");
            }
         } else {
            // The app counts as having IDs if the GMP app ID is non-empty or, failing that, the
            // AdMob app ID is.
            boolean hasAppIds = !TextUtils.isEmpty(core.getConsentStore().getGmpAppId());
            EventLogger instanceIdPref = store.instanceIdPref;
            if (!hasAppIds) {
               ConsentStore ids = core.getConsentStore();
               ids.ensureRegistered();
               hasAppIds = !TextUtils.isEmpty(ids.admobAppId);
            }

            if (hasAppIds) {
               core.validateState();
               String gmpAppId = core.getConsentStore().getGmpAppId();
               store.checkThread();
               String storedGmpAppId = store.getPreferences().getString("gmp_app_id", (String) null);
               ConsentStore ids = core.getConsentStore();
               ids.ensureRegistered();
               String admobAppId = ids.admobAppId;
               store.checkThread();
               // If the current IDs differ from the stored ones, all preferences are cleared. The
               // measurement-enabled value is kept and written back afterwards.
               if (EventFactory.appIdsChanged(gmpAppId, storedGmpAppId, admobAppId, store.getPreferences().getString("admob_app_id", (String) null))) {
                  AppRuntime.checkInitialized(logger);
                  logger.info.log("Rechecking which service to use due to a GMP App Id change");
                  store.checkThread();
                  Boolean measurementEnabled = store.getMeasurementEnabled();
                  SharedPreferences.Editor clearEditor = store.getPreferences().edit();
                  clearEditor.clear();
                  clearEditor.apply();
                  if (measurementEnabled != null) {
                     store.setMeasurementEnabled(measurementEnabled);
                  }

                  // After the clear, the connection task is reset, the service is disconnected and
                  // then reconnected, first-open is written again, and the instance ID is dropped.
                  AppRuntime.checkReady(core.connectionTask);
                  core.connectionTask.reset();
                  core.measurementService.disconnect();
                  core.measurementService.reconnect();
                  firstOpen.set(firstOpenTime);
                  instanceIdPref.set(null);
               }

               // The current GMP and AdMob IDs are stored each time, so the next start compares
               // against them.
               String newGmpAppId = core.getConsentStore().getGmpAppId();
               store.checkThread();
               SharedPreferences.Editor editor = store.getPreferences().edit();
               editor.putString("gmp_app_id", newGmpAppId);
               editor.apply();
               ConsentStore latestIds = core.getConsentStore();
               latestIds.ensureRegistered();
               String newAdmobAppId = latestIds.admobAppId;
               store.checkThread();
               SharedPreferences.Editor admobEditor = store.getPreferences().edit();
               admobEditor.putString("admob_app_id", newAdmobAppId);
               admobEditor.apply();
            }

            // The stored instance ID is dropped when analytics storage is not granted, and the
            // manager gets whatever value remains, possibly null.
            if (!store.getConsentSettings().isGranted(analyticsType)) {
               instanceIdPref.set(null);
            }

            AppRuntime.checkReady(manager);
            manager.setInstanceId(instanceIdPref.get());
            AppRuntime.checkStarted(helper);
            boolean hasRemoteConfig = false;
            // Only checks whether the named class can be loaded from the app's class loader; a
            // ClassNotFoundException just leaves the flag false.
            try {
               helper.getContext().getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
               hasRemoteConfig = true;
            } catch (ClassNotFoundException e) {
               // Remote Config is optional
            }

            // Without that class, any stored rollouts value is logged as a warning and cleared.
            if (!hasRemoteConfig) {
               EventLogger rolloutsPref = store.rolloutsPref;
               if (!TextUtils.isEmpty(rolloutsPref.get())) {
                  AppRuntime.checkInitialized(logger);
                  logger.warn.log("Remote config removed with active feature rollouts");
                  rolloutsPref.set(null);
               }
            }

            // The ID check is repeated here instead of reusing hasAppIds, reading the runtime's
            // current IDs again.
            boolean hasIds = !TextUtils.isEmpty(core.getConsentStore().getGmpAppId());
            if (!hasIds) {
               ConsentStore currentIds = core.getConsentStore();
               currentIds.ensureRegistered();
               hasIds = !TextUtils.isEmpty(currentIds.admobAppId);
            }

            if (hasIds) {
               boolean collectionEnabled = core.isCollectionEnabled();
               SharedPreferences preferences = store.preferences;
               // The deferred flag is written only if it was never stored and the config has no
               // override, and it is stored as the inverse of collection: enabled collection
               // stores false.
               if ((preferences == null || !preferences.contains("deferred_analytics_collection")) && !config.hasDeferredOverride()) {
                  store.setDeferredCollection(!collectionEnabled);
               }

               if (collectionEnabled) {
                  AppRuntime.checkReady(manager);
                  manager.startCollection();
               }

               // The session timer is reset and a value is fetched into a fresh reference that is
               // not kept.
               SessionTimer sessionTimer = core.sessionTimer;
               AppRuntime.checkReady(sessionTimer);
               sessionTimer.timer.reset();
               core.getMeasurementService().fetchValue(new AtomicReference<>());
               MeasurementService service = core.getMeasurementService();
               Bundle defaults = store.defaultParams.getBundle();
               service.checkThread();
               service.ensureRegistered();
               AppMetadata metadata = service.buildMetadata(false);
               // The service gets a ClientTask with metadata built with false and the stored
               // default parameters.
               service.runOnService(new ClientTask(service, metadata, defaults, 24));
            }
         }

         FeatureFlags.ensureLoaded();
         if (config.isEnabled((String) null, ConfigFlags.triggerFetchFlag)) {
            AppRuntime.checkStarted(helper);
            if (helper.isTriggerApiAvailable()) {
               ConfigKey bootDelay = ConfigFlags.bootDelaySeconds;
               // A positive boot delay schedules the trigger fetch; a zero or negative one starts
               // it at once on a new thread.
               if (((Integer) bootDelay.get((String) null)).intValue() > 0) {
                  // The target adds up to 5000 ms of random jitter: a 60 s delay with jitter 2000
                  // gives fetchAt = 62000 ms since boot.
                  long fetchAt = ((Integer) bootDelay.get((String) null)).intValue() * 1000L + new Random().nextInt(5000);
                  core.clock.getClass();
                  // The wait is never shorter than 500 ms: with fetchAt 62000 and an uptime of
                  // 50000 it is 12000, and with an uptime of 100000 the negative difference
                  // becomes 500.
                  long delay = Math.max(500L, fetchAt - SystemClock.elapsedRealtime());
                  // Only waits longer than the 500 ms minimum are logged.
                  if (delay > 500L) {
                     AppRuntime.checkInitialized(logger);
                     Long delayValue = delay;
                     logger.verbose.logWith(delayValue, "Waiting to fetch trigger URIs until some time after boot. Delay in millis");
                  }

                  AppRuntime.checkReady(manager);
                  manager.checkThread();
                  // The fetch task is created once and reused, then scheduled with the computed
                  // delay.
                  if (manager.triggerFetchTask == null) {
                     manager.triggerFetchTask = new PreferenceChangeTask(manager, (AppRuntime) managerCore, 0);
                  }

                  manager.triggerFetchTask.schedule(delay);
               } else {
                  AppRuntime.checkReady(manager);
                  DelayedTask delayedTask = new DelayedTask(manager, 0);
                  new Thread(delayedTask).start();
               }
            }
         }

         // The launch flag is set only after every earlier step has returned without throwing.
         store.launchFlag.set(true);
         return;
      }
      case 7: {
         AppManagerBinder binder = (AppManagerBinder) this.second;
         // The manager is started before the property is looked at, and the property's app ID must
         // be non-null.
         binder.appManager.ensureStarted();
         ConditionalProperty property = (ConditionalProperty) this.first;
         // A null value removes the property and any other value saves it. Either action happens
         // only if metadata exists for that app ID.
         if (property.property.getValue() == null) {
            AppManager manager = binder.appManager;
            manager.getClass();
            String appId = property.appId;
            Preconditions.checkNotNull(appId);
            AppMetadata metadata = manager.findAppMetadata(appId);
            if (metadata != null) {
               manager.removeProperty(property, metadata);
            }
         } else {
            AppManager manager = binder.appManager;
            manager.getClass();
            String appId = property.appId;
            Preconditions.checkNotNull(appId);
            AppMetadata metadata = manager.findAppMetadata(appId);
            if (metadata != null) {
               manager.saveProperty(property, metadata);
            }
         }

         return;
      }
      case 8:
         // Hands the service in first and the callback in second to a static helper on the service
         // class.
         AppMeasurementDynamiteService.$r8$lambda$W3cgi1t5N0SU6fYxM9Fsh5qQfPc((AppMeasurementDynamiteService) this.first,
               (EventCallback) this.second);
         return;
      case 9: {
         ServiceComponent component = (MeasurementManager) this.first;
         String value = (String) this.second;
         ConsentStore ids = component.getIds();
         String previous = ids.storedId;
         // A refresh happens only when a previous non-null ID differs from the new one: null to
         // "a" does not refresh, "a" to "b" does, and "a" to "a" does not.
         boolean changed = previous != null && !previous.equals(value);
         ids.storedId = value;
         if (changed) {
            component.getIds().refresh();
         }

         return;
      }
      case 10: {
         MeasurementManager manager = (MeasurementManager) this.first;
         List uris = (List) this.second;
         manager.checkThread();
         // Trigger URIs are handled only on API 30 and later; on older releases the list is
         // ignored.
         if (Build.VERSION.SDK_INT >= 30) {
            SparseArray timestamps = manager.getPrefs().getTriggerTimestamps();
            for (TriggerUri uri : (List<TriggerUri>) uris) {
               // A URI is skipped if its source already has a stored timestamp at or after its
               // own: with 500 stored for its source, a URI at 500 is skipped and one at 501 is
               // queued.
               if (timestamps.contains(uri.source) && (Long) timestamps.get(uri.source) >= uri.timestamp) {
                  continue;
               }

               manager.getPendingTriggers().add(uri);
            }

            // Pending triggers are flushed once, after the whole list has been filtered.
            manager.flushTriggers();
         }

         return;
      }
      case 11: {
         MeasurementManager manager = (MeasurementManager) this.second;
         SessionManager sessionManager = manager.getSessionManager();
         Long sessionId;
         // The session ID is null when analytics storage is denied, when the session has expired
         // at the current time, or when the stored ID is 0.
         if (!sessionManager.getPrefs().getConsentSettings().isAnalyticsGranted()) {
            sessionManager.getLogger().notice.log("Analytics storage consent denied; will not get session id");
            sessionId = null;
         } else {
            MeasurementPrefs prefs = sessionManager.getPrefs();
            ((Clock) sessionManager.getClock()).getClass();
            if (!prefs.isSessionExpired(System.currentTimeMillis()) && sessionManager.getPrefs().sessionIdStore.get() != 0L) {
               sessionId = sessionManager.getPrefs().sessionIdStore.get();
            } else {
               sessionId = null;
            }
         }

         // A known ID is sent through the event factory; otherwise null is sent to the sink
         // directly, and a RemoteException from that call is logged.
         if (sessionId != null) {
            EventFactory factory = ((AppRuntime) manager.core).eventFactory;
            AppRuntime.checkStarted(factory);
            factory.sendLong((BundleSink) this.first, sessionId);
         } else {
            try {
               ((BundleSink) this.first).send(null);
            } catch (RemoteException e) {
               LogBuilder logger = ((AppRuntime) manager.core).logger;
               AppRuntime.checkInitialized(logger);
               logger.error.logWith(e, "getSessionId failed with exception");
            }
         }

         return;
      }
      case 12: {
         MeasurementManager manager = (MeasurementManager) this.second;
         MeasurementPrefs prefs = manager.getPrefs();
         ConsentDefaults proposed = (ConsentDefaults) this.first;
         prefs.checkThread();
         ConsentDefaults current = prefs.getDmaSettings();
         boolean stored;
         // The proposed DMA settings are stored only if their source may override the current
         // source. The write uses apply, which does not report failure.
         if (ConsentSettings.canOverride(proposed.source, current.source)) {
            SharedPreferences.Editor editor = prefs.getPreferences().edit();
            editor.putString("dma_consent_settings", proposed.serialized);
            editor.apply();
            stored = true;
         } else {
            stored = false;
         }

         if (stored) {
            manager.getLogger().verbose.logWith(proposed, "Setting DMA consent(FE)");
            // A service that supports DMA gets a ServiceRunnable; otherwise metadata is sent, but
            // only while the service is available.
            boolean supportsDma = manager.getService().supportsDma();
            MeasurementService service = manager.getService();
            if (supportsDma) {
               service.checkThread();
               service.ensureRegistered();
               service.runOnService(new ServiceRunnable(service, 0));
            } else {
               service.checkThread();
               service.ensureRegistered();
               if (service.isServiceAvailable()) {
                  AppMetadata metadata = service.buildMetadata(false);
                  service.runOnService(new MetadataRunnable(service, metadata, 4));
               }
            }
         } else {
            // Rejected settings are logged with their source and not forwarded to the service.
            LogBuilder logger = manager.getLogger();
            Integer source = proposed.source;
            logger.info.logWith(source, "Lower precedence consent source ignored, proposed source");
         }

         return;
      }
      // Sets collection from the Boolean in first, passing true as the second argument.
      case 13:
         ((MeasurementManager) this.second).setCollectionEnabled((Boolean) this.first, true);
         return;
      case 14: {
         MeasurementService service = (MeasurementService) this.second;
         UploadService serviceInterface = service.service;
         // With no bound service interface, the screen is logged as unsent and dropped.
         if (serviceInterface == null) {
            service.getLogger().error.log("Failed to send current screen to service");
         } else {
            try {
               ScreenInfo screen = (ScreenInfo) this.first;
               String packageName;
               long screenId;
               String screenName;
               String screenClass;
               // A null screen is still sent, with ID 0, null name and class, and the app's
               // package name.
               if (screen == null) {
                  packageName = service.getContext().getPackageName();
                  screenId = 0L;
                  screenName = null;
                  screenClass = null;
               } else {
                  screenId = screen.screenId;
                  screenName = screen.screenName;
                  screenClass = screen.screenClass;
                  packageName = service.getContext().getPackageName();
               }

               serviceInterface.logAppEvent(screenId, screenName, screenClass, packageName);
               // The service is marked active only after the call succeeds; a RemoteException is
               // logged instead.
               service.markActive();
            } catch (RemoteException e) {
               service.getLogger().error.logWith(e, "Failed to send current screen to the service");
            }
         }

         return;
      }
      case 15: {
         // Reaches the measurement manager through the service in second; the manager must be
         // ready and on its own thread.
         MeasurementManager manager = ((AppMeasurementDynamiteService) this.second).a.measurementManager;
         AppRuntime.checkReady(manager);
         EventInterceptor interceptor = (EventInterceptor) this.first;
         manager.checkThread();
         manager.ensureRegistered();
         // Only one interceptor can be set: a different non-null interceptor while one is set
         // fails checkState with IllegalStateException. Setting the same one again, or null to
         // clear it, is allowed.
         if (interceptor != null) {
            EventInterceptor existing = manager.eventInterceptor;
            if (interceptor != existing) {
               Preconditions.checkState(existing == null, "EventInterceptor already set.");
            }
         }

         manager.eventInterceptor = interceptor;
         return;
      }
      case 16: {
         MeasurementService service = ((ServiceConnectionHandler) this.second).service;
         ComponentName componentName = (ComponentName) this.first;
         service.checkThread();
         // On disconnect, the binding is cleared and a reconnect started only if it is still set,
         // so a repeated callback does nothing.
         if (service.service != null) {
            service.service = null;
            service.getLogger().verbose.logWith(componentName, "Disconnected from device MeasurementService");
            service.checkThread();
            service.reconnect();
         }

         return;
      }
      case 17: {
         ServiceDelegate delegate = (ServiceDelegate) this.first;
         JobParameters parameters = (JobParameters) this.second;
         // Logs and then finishes the job with the given parameters through the delegate's
         // context.
         Log.v("FA", "AppMeasurementJobService processed last Scion upload request.");
         ((JobServiceCallbacks) delegate.context).finishJob(parameters);
         return;
      }
      case 18: {
         AppManager manager = (AppManager) this.first;
         // The pending list is created on first use; the runnable is appended and the whole list
         // is then drained on the executor's thread.
         manager.ensureStarted();
         Runnable runnable = (Runnable) this.second;
         manager.getExecutor().checkThread();
         if (manager.pendingTasks == null) {
            manager.pendingTasks = new ArrayList<>();
         }

         manager.pendingTasks.add(runnable);
         manager.drainPendingTasks();
         return;
      }
      case 19:
         // Runs initializeUpload, which reads its AppManager from second.
         initializeUpload();
         return;
      case 20: {
         // A canceled task cancels the result task without calling the continuation.
         if (((ResultTask) (CompletedTask) this.first).canceled) {
            ((ContinuationTask) this.second).resultTask.cancel();
            return;
         }

         Object result;
         try {
            // Exceptions are unwrapped as in runContinuation. Unlike kind 21, the continuation's
            // return value becomes the result directly and is not chained as a task.
            result = ((ContinuationTask) this.second).continuation.then((CompletedTask) this.first);
         } catch (TaskException e) {
            if (e.getCause() instanceof Exception) {
               ((ContinuationTask) this.second).resultTask.setException((Exception) e.getCause());
               return;
            }

            ((ContinuationTask) this.second).resultTask.setException(e);
            return;
         } catch (Exception e) {
            ((ContinuationTask) this.second).resultTask.setException(e);
            return;
         }

         ((ContinuationTask) this.second).resultTask.setResult(result);
         return;
      }
      case 21:
         runContinuation();
         return;
      case 22:
         notifyComplete();
         return;
      case 23:
         notifyFailure();
         return;
      case 24:
         notifyResult();
         return;
      case 25:
         runChainedContinuation();
         return;
      case 26:
         runCallable();
         return;
      case 27:
         completeTriggerRegistration();
         return;
      case 28:
         EventHandlers.handle((BusEvent) this.first);
         return;
      default:
         dispatchEvent();
         return;
      }
   }

   @Override
   public final String toString() {
      // Only kind 27 gets a custom description; every other kind uses Object's default.
      switch (this.kind) {
      case 27: {
         // The helper is labeled with this class's simple name.
         ToStringHelper helper = new ToStringHelper(TaskRunnable.class.getSimpleName(), 0);
         SyncHolder holder = (SyncHolder) this.second;
         // One entry holding the SyncHolder is linked after the current tail and becomes the new
         // tail, so the holder appears in the helper's output.
         ExpressionContext entry = new ExpressionContext();
         ((ExpressionContext) helper.tail).next = entry;
         helper.tail = entry;
         entry.value = holder;
         return helper.toString();
      }
      default:
         return super.toString();
      }
   }
}
