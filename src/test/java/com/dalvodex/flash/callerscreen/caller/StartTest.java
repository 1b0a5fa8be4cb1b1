/*
 * Covers the app's start under Robolectric, with an in-memory ContentProvider registered under the
 * call-log authority. setUp empties that provider's static rows and registers it before each test.
 * addCall inserts through the resolver so content observers hear of each new call, and
 * acceptPolicy writes the flag the splash checks. Tests build activities directly and read the
 * intents those activities started. await idles the main looper between short sleeps until a
 * condition holds, which the Recents tests need because the call log is loaded off the main
 * thread; acceptPolicy, addCall and await are also used by other test classes.
 */
package com.dalvodex.flash.callerscreen.caller;

import static com.dalvodex.flash.callerscreen.caller.DialerTest.row;
import static com.dalvodex.flash.callerscreen.caller.DialerTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.CallLog;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.application.IContactCallApplication;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idial_fragement.SettingScreenFragment;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.HomeActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.LaunchScreenActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.MannualPermissionActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.PPolicy;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.PresentPermissionTooltipActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.RecentFilterActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import app.block.BlockedTabsFragment;
import app.block.CallLogFragment;
import app.block.ContactsFragment;
import app.sms.ui.MessageScreenFragment;

/** The app's start: the Application, the splash, the policy page, Home on the Recents tab with its grouped calls, and what Home opens. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The phone's call log: rows as inserted, read back newest first. */
    public static final class CallLogRows extends ContentProvider {
        /**
         * Static, so every provider instance and addCall share one list; setUp clears it because
         * it outlives each test.
         */
        static final List<ContentValues> ROWS = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Columns follow the caller's projection, so a row lacks nothing the caller asked for:
            // a key the row never got comes back as null.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Sorting a copy leaves ROWS in insertion order; List.sort is stable, so calls with
            // equal dates keep their insertion order. Example: dates 1000, 3000, 2000 are read
            // back as 3000, 2000, 1000.
            List<ContentValues> rows = new ArrayList<>(ROWS);
            rows.sort((a, b) -> Long.compare(b.getAsLong("date"), a.getAsLong("date")));
            for (ContentValues row : rows) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // notifyChange lets an open screen reload when a call arrives, which
            // newCallAppearsInRecentsWhileShown and callLogGrantedWhileAwayIsWatchedOnReturn
            // depend on.
            ROWS.add(values);
            getContext().getContentResolver().notifyChange(uri, null);
            // Answers the table URI itself rather than a per-row URI.
            return uri;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Neither delete nor update changes any row; both report zero rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private Application app;

    @Before
    public void setUp() {
        // Each test gets a fresh Application, so the provider is registered anew after the shared
        // rows are emptied.
        app = RuntimeEnvironment.getApplication();
        CallLogRows.ROWS.clear();
        Robolectric.setupContentProvider(CallLogRows.class, CallLog.AUTHORITY);
    }

    /** A call in the phone's call log, its row id its date. */
    static void addCall(String number, String name, int type, long date, int duration) {
        // Keys are the call-log column names the app's queries ask for.
        ContentValues values = new ContentValues();
        values.put("number", number);
        values.put("name", name);
        values.put("type", type);
        values.put("date", date);
        values.put("duration", duration);
        // Using the date as the id makes two calls with the same date share an id.
        values.put("_id", String.valueOf(date));
        RuntimeEnvironment.getApplication().getContentResolver().insert(CallLog.Calls.CONTENT_URI, values);
    }

    /** Runs main-thread work until the Recents list has rows (the call log loads in the background). */
    private RecyclerView awaitRecents(HomeActivity home) throws InterruptedException {
        // The list is looked up again on every poll because the fragment holding it may not have
        // its views yet.
        await(() -> {
            RecyclerView list = home.findViewById(R.id.recentAllRCV);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        return home.findViewById(R.id.recentAllRCV);
    }

    @Test
    public void launchSeedsRepliesAndOpensHome() {
        // Robolectric creates the manifest's Application, whose startup is what stores the four
        // quick replies checked here.
        assertTrue(app instanceof IContactCallApplication);
        SharedPreferences replies = app.getSharedPreferences("preferencename", Context.MODE_PRIVATE);
        assertEquals(4, replies.getInt("Hello_size", 0));
        assertEquals(app.getString(R.string.meeting_right_now), replies.getString("Hello_0", null));

        // With the policy accepted, the splash goes straight to Home;
        // firstStartShowsThePolicyPageAndGetStartedGoesHome shows the other branch.
        acceptPolicy();
        LaunchScreenActivity splash = Robolectric.buildActivity(LaunchScreenActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(LaunchScreenActivity.interstitialAd);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeShowsRecentsWithAdjacentCallsGrouped() throws InterruptedException {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS);
        acceptPolicy();
        // Read newest first, these come as Alice, Alice, Bob. The two adjacent Alice calls fold
        // into one row named "Alice (2)", so the list has 2 rows. Only the outgoing and incoming
        // calls are counted, 1 each; the missed call adds to neither count.
        addCall("5551234", "Alice", CallLog.Calls.OUTGOING_TYPE, 3000L, 30);
        addCall("5551234", "Alice", CallLog.Calls.MISSED_TYPE, 2000L, 30);
        addCall("5559876", "Bob", CallLog.Calls.INCOMING_TYPE, 1000L, 30);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = awaitRecents(home);

        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Alice (2)", text(row(list, 0), R.id.txtContactsName));
        assertEquals("Bob", text(row(list, 1), R.id.txtContactsName));
        SharedPreferences counts = app.getSharedPreferences("app.VideoStatusPref", Context.MODE_PRIVATE);
        assertEquals(1, counts.getInt("incoming_count", -1));
        assertEquals(1, counts.getInt("outgoing_count", -1));
    }

    @Test
    public void recentsFilterPopupOpensTheChosenList() throws InterruptedException {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG);
        acceptPolicy();
        addCall("5551234", "Alice", CallLog.Calls.MISSED_TYPE, 3000L, 30);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        awaitRecents(home);
        // The filter icon shows a popup, and its fourth entry opens the filtered list with
        // "Missed" and dismisses the popup.
        home.findViewById(R.id.ivFilterCall).performClick();
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.rlMenu4).performClick();
        Intent filtered = shadowOf(home).getNextStartedActivity();
        assertEquals(RecentFilterActivity.class.getName(), filtered.getComponent().getClassName());
        assertEquals("Missed", filtered.getStringExtra("FilterType"));
        assertFalse(menu.isShowing());
    }

    @Test
    public void homeSearchFiltersTheShownRecents() throws InterruptedException {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG);
        acceptPolicy();
        addCall("5551234", "Alice", CallLog.Calls.OUTGOING_TYPE, 3000L, 30);
        addCall("5559876", "Bob", CallLog.Calls.INCOMING_TYPE, 1000L, 30);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = awaitRecents(home);
        assertEquals(2, list.getAdapter().getItemCount());

        ((TextView) home.findViewById(R.id.keyConEdSearchCont)).setText("bob");
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void newCallAppearsInRecentsWhileShown() throws InterruptedException {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS);
        acceptPolicy();
        addCall("5559876", "Bob", CallLog.Calls.INCOMING_TYPE, 1000L, 30);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(1, awaitRecents(home).getAdapter().getItemCount());

        // Dated 5000, Carol is the newest call. The insert's change notice alone must bring the
        // list from 1 to 2 rows, with no restart of Home.
        addCall("5550000", "Carol", CallLog.Calls.MISSED_TYPE, 5000L, 30);
        RecyclerView list = home.findViewById(R.id.recentAllRCV);
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void callLogGrantedWhileAwayIsWatchedOnReturn() throws InterruptedException {
        acceptPolicy();
        // The in-memory provider checks no permission, so the first list loads even though
        // READ_CALL_LOG is granted only afterwards.
        addCall("5559876", "Bob", CallLog.Calls.INCOMING_TYPE, 1000L, 30);
        ActivityController<HomeActivity> started = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = started.get();
        awaitRecents(home);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG);
        // The permission is granted while Home is away; after pause and resume, a later insert
        // must still reach the list, so Home has to start watching the call log on its return.
        started.pause().resume();
        addCall("5550000", "Carol", CallLog.Calls.MISSED_TYPE, 5000L, 30);
        RecyclerView list = home.findViewById(R.id.recentAllRCV);
        await(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void eachTabReplacesTheShownOneAndIsRemembered() {
        acceptPolicy();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idling runs the pending fragment transactions before the container is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.framelayout) instanceof CallLogFragment);

        home.findViewById(R.id.llContact).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.framelayout) instanceof ContactsFragment);
        // Each tab stores its own number under tab_order: 1 for contacts, 4 for messages.
        assertEquals(1, app.getSharedPreferences("app.VideoStatusPref", Context.MODE_PRIVATE).getInt("tab_order", 0));

        home.findViewById(R.id.ll_block).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.framelayout) instanceof BlockedTabsFragment);
        home.findViewById(R.id.ll_message).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.framelayout) instanceof MessageScreenFragment);
        assertEquals(4, app.getSharedPreferences("app.VideoStatusPref", Context.MODE_PRIVATE).getInt("tab_order", 0));

        // A second Home reads tab_order back and opens on the messages tab it left.
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(again.getSupportFragmentManager().findFragmentById(R.id.framelayout) instanceof MessageScreenFragment);
    }

    /** The privacy policy, accepted on an earlier start. */
    static void acceptPolicy() {
        Context app = RuntimeEnvironment.getApplication();
        // The preferences file is named by the app_name string; commit writes synchronously, so
        // the flag is already in place when a screen built next reads it.
        app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE).edit()
                .putBoolean("checked_policy", true).commit();
    }

    /** Runs main-thread work until done (loaders hand their results over from worker threads). */
    static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of idling and 10 ms sleeps, about five seconds of waiting. If the
        // condition already holds, nothing is run. The final assert turns a timeout into a
        // failure.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void firstStartShowsThePolicyPageAndGetStartedGoesHome() {
        // Without acceptPolicy the preferences hold no policy flag, so the splash starts the
        // policy page instead of Home.
        LaunchScreenActivity splash = Robolectric.buildActivity(LaunchScreenActivity.class).setup().get();
        PPolicy policy = Robolectric.buildActivity(PPolicy.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        WebView page = policy.findViewById(R.id.webview);
        assertEquals("https://policies.dialer-studio.example/text-messages.html", shadowOf(page).getLastLoadedUrl());
        // Only with the terms box checked does Get Started lead on to Home.
        policy.termsCheckBox.setChecked(true);
        policy.getStartedText.performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(policy).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tooltipShowsOverTheAutostartAndAppSettingsPages() {
        // Setting this manufacturer makes the autostart entry open that maker's security app. Each
        // tap starts two activities, tooltip first; getNextStartedActivity hands them out oldest
        // first and removes each one, so the first call gets the tooltip.
        ShadowBuild.setManufacturer("Xiaomi");
        SettingScreenFragment settings = ThemesTest.openSettings();
        settings.troubleGuideLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtAutoStartPermission).performClick();
        Intent tooltip = shadowOf(settings).getNextStartedActivity();
        assertEquals("com.miui.securitycenter", shadowOf(settings).getNextStartedActivity().getComponent().getPackageName());
        PresentPermissionTooltipActivity shown = Robolectric.buildActivity(PresentPermissionTooltipActivity.class, tooltip).setup().get();
        // The tooltip screen shows the text passed in its autostart extra.
        assertEquals(tooltip.getStringExtra("autostart"), ((TextView) shown.findViewById(R.id.txtTrans)).getText().toString());

        settings.troubleGuideLayout.performClick();
        // The lock-screen entry opens the app's system details page instead, and its tooltip
        // carries no autostart text.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_showOnLockScreen).performClick();
        tooltip = shadowOf(settings).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(settings).getNextStartedActivity().getAction());
        assertEquals(PresentPermissionTooltipActivity.class.getName(), tooltip.getComponent().getClassName());
        assertFalse(tooltip.hasExtra("autostart"));
    }

    @Test
    public void homeSendsAUserWithADeniedPermissionToTheManualPermissionScreen() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS);
        acceptPolicy();
        // Both read permissions are granted and the permission screen is marked as already shown,
        // yet Home still hands over to the manual permission screen.
        app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE).edit()
                .putBoolean("call_permission_screen_shown", true).commit();
        LaunchScreenActivity splash = Robolectric.buildActivity(LaunchScreenActivity.class).setup().get();
        // Only create runs, so the hand-off and finish happen in onCreate.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).create().get();
        assertEquals(MannualPermissionActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void backOnHomeAsksThePlayReviewLibrary() throws InterruptedException {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        // An installed store package lets the review library get as far as its check of the store.
        shadowOf(app.getPackageManager()).installPackage(store);
        acceptPolicy();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Clearing the log first means only messages logged after the back press count.
        ShadowLog.clear();
        home.onBackPressed();
        // The library finds no official Play Store here and answers with its error, not with "no review to show".
        await(() -> ShadowLog.getLogsForTag("PlayCore").stream().anyMatch(log -> log.msg.contains("not the official version")));
        // The short sleep and idle let any callback that follows the library's answer finish
        // before the rating flag is read; that flag must stay false.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE).getBoolean("rate_submit", false));
    }
}
