/*
 * Sets up process-wide state for the app. attachBaseContext wraps the base context in the language
 * saved under "app_language" (default "en"). onCreate then starts the ad, analytics and logging
 * helpers, builds settingsStore and screenManager, applies the saved night-mode choice and seeds
 * default quick-reply texts on first launch. The class registers itself for both per-activity
 * callbacks and process lifecycle events. onActivityStarted and onActivityDestroyed keep the
 * static currentActivity pointing at a started activity, and onMoveToForeground hands that
 * activity to screenManager whenever the app comes to the foreground.
 */
package com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.service.CallService;
import com.microsoft.clarity.Clarity;
import com.microsoft.clarity.ClarityConfig;

import app.storage.BlockCallback;

import common.EventLogger;
import common.LocaleWrapper;

import app.core.ModuleRegistry;
import core.PrefsReader;

import ads.AdsManager;

import androidx.appcompat.app.AppCompatDelegate;

import app.gradient.MultiTypeHelper;

import java.util.Locale;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import dex.DexInstaller;

import callbacks.InitCompleteListener;

import manager.Item;

import text.StringFormatter;

public class IContactCallApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Static reference to the most recently tracked started activity; it is null before any
     * activity starts and after the tracked one is destroyed.
     */
    public static Activity currentActivity;
    /**
     * Assigned in onCreate just before the EventLogger setup reads it, so it stays null until
     * then.
     */
    public static IContactCallApplication instance;
    public CallService callService;
    public MultiTypeHelper settingsStore;
    public Item screenManager;

    @Override // android.app.Application, android.content.ContextWrapper
    public void attachBaseContext(Context base) {
        // The preference file name comes from the app_name string resource, so renaming that
        // string switches to a different file and the saved language falls back to "en".
        SharedPreferences prefs = base.getSharedPreferences(base.getString(R.string.app_name), MODE_PRIVATE);
        prefs.edit();
        // The wrapped context is what super receives, so resource lookups through the application
        // use the saved language from the start.
        super.attachBaseContext(LocaleWrapper.wrap(base, prefs.getString("app_language", "en")));
    }

    @Override // android.app.Application, android.content.ComponentCallbacks
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reads settingsStore, which is only assigned in onCreate, and re-applies the stored
        // language so a configuration change keeps resources in the saved locale; the value is
        // written back unchanged.
        String language = ((SharedPreferences) this.settingsStore.primary).getString("app_language", "en");
        Locale locale = new Locale(language);
        ((SharedPreferences.Editor) this.settingsStore.secondary).putString("app_language", language);
        ((SharedPreferences.Editor) this.settingsStore.secondary).apply();
        Locale.setDefault(locale);
        Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DexInstaller.install(this);
        InitCompleteListener initCallback = new InitCompleteListener();
        AdsManager.getInstance().initialize(this, initCallback);
        this.screenManager = new Item();
        // screenManager is assigned just before these registrations, so onActivityStarted and
        // onMoveToForeground see it non-null from their first call.
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        instance = this;
        ClarityConfig config = new ClarityConfig("YOUR_CLARITY_PROJECT_ID");
        Clarity.initialize(getApplicationContext(), config);
        EventLogger eventLogger = EventLogger.getInstance();
        IContactCallApplication iContactCallApplication = instance;
        // EventLogger is a shared instance, and the initialized flag makes this setup run once per
        // process, keeping the first context and editor if onCreate runs again.
        if (!eventLogger.initialized) {
            eventLogger.context = iContactCallApplication;
            SharedPreferences sharedPreferences = iContactCallApplication.getSharedPreferences("perfutilkey", MODE_PRIVATE);
            eventLogger.prefs = sharedPreferences;
            eventLogger.editor = sharedPreferences.edit();
            eventLogger.initialized = true;
        }
        ModuleRegistry moduleRegistry = ModuleRegistry.getInstance(getApplicationContext());
        new PrefsReader(moduleRegistry.context).getInt("language", 0);
        this.settingsStore = new MultiTypeHelper(this);
        SharedPreferences videoStatusPrefs = getSharedPreferences("app.VideoStatusPref", MODE_PRIVATE);
        SharedPreferences.Editor videoStatusEditor = videoStatusPrefs.edit();

        // The default is 100 on Android 10 (Q) and later, otherwise 101. 100 maps to
        // MODE_NIGHT_FOLLOW_SYSTEM (-1), 101 to MODE_NIGHT_NO (1) and 102 to MODE_NIGHT_YES (2).
        // Any other stored value leaves the night mode as it is.
        int theme = videoStatusPrefs.getInt("systemTheme", Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? 100 : 101);
        if (theme == 100) {
            AppCompatDelegate.setDefaultNightMode(-1);
        } else if (theme == 101) {
            AppCompatDelegate.setDefaultNightMode(1);
        } else if (theme == 102) {
            AppCompatDelegate.setDefaultNightMode(2);
        }

        SharedPreferences prefs = getSharedPreferences("preferencename", MODE_PRIVATE);
        String[] cannedReplies = {getResources().getString(R.string.meeting_right_now), getResources().getString(R.string.driving_right_now), getResources().getString(R.string.busy_right_now), getResources().getString(R.string.not_convenient)};
        // On first launch, four canned replies are stored with a count of 4 under keys built from
        // "Hello_" and the index 0 to 3.
        boolean isFirstTime = prefs.getBoolean("my_first_time", true);
        if (isFirstTime) {
            SharedPreferences.Editor editor = getSharedPreferences("preferencename", MODE_PRIVATE).edit();
            editor.putInt("Hello_size", 4);
            for (int i = 0; i < 4; i++) {
                editor.putString(StringFormatter.concat("Hello_", i), cannedReplies[i]);
            }
            editor.commit();
            // The flag is cleared only after the replies are committed, so if the process dies in
            // between, the replies are written again on the next start.
            prefs.edit().putBoolean("my_first_time", false).commit();
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // Runs on the process ON_START event and passes whatever onActivityStarted last stored,
        // which may be null, along with a BlockCallback tied to the same screenManager.
        Item screenManager = this.screenManager;
        if (screenManager != null) {
            screenManager.onStart(currentActivity, new BlockCallback(19, screenManager));
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        // While Item.requested is true, newly started activities are ignored and the previous
        // reference is kept.
        if (this.screenManager != null && !Item.requested) {
            currentActivity = activity;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        // Clearing only when the destroyed activity is the tracked one stops the static field from
        // keeping a destroyed activity reachable, without dropping a newer one.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
