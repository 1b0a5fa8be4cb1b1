/*
 * Checks the contact screens, favourites, pickers and call blocking against two in-memory
 * providers registered under the Contacts and blocked-numbers authorities, plus the app's
 * BlockListDatabase and shared preferences. Setup seeds one starred contact with a phone row, and
 * one unstarred contact with a phone row and an e-mail row under the same contact id. Tests drive
 * screens and fragments through clicks and dialog buttons, then count rows in the SQLite tables
 * behind the providers. Blocking is checked on three paths: SimpleCallScreeningService, the
 * IncomingCallBlocker broadcast receiver, and CallService, whose rejections are read from the
 * requests recorded by CallsTest.addCall.
 */
package com.dalvodex.flash.callerscreen.caller;

import static com.dalvodex.flash.callerscreen.caller.CallsTest.addCall;
import static com.dalvodex.flash.callerscreen.caller.DialerTest.row;
import static com.dalvodex.flash.callerscreen.caller.StartTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.provider.BlockedNumberContract;
import android.provider.ContactsContract;
import android.telecom.Call;
import android.telecom.CallScreeningService;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.hbb20.CountryCodePicker;

import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.service.CallService;
import com.dalvodex.flash.callerscreen.caller.phonedialer.SimpleCallScreeningService;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.BookmarkActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.CallChronicleActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.ContactsOverviewActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.FavoritesScreenActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.PermissionsRequestActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.utils.IncomingCallBlocker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.CallDetailsBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import app.block.BlockListFragment;
import app.callhistory.CallViewHolder;
import app.model.CallerRecord;
import app.block.BlockSettingsFragment;
import app.block.BlockedTabsFragment;
import app.block.ContactsFragment;
import database.BlockListDatabase;

/** Contacts and call blocking: the screens and services as the app and the system start them. */
@RunWith(RobolectricTestRunner.class)
public class ContactsAndBlockingTest {

    /** The Contacts provider: phone and e-mail rows of the data table. */
    public static class FakeContacts extends ContentProvider {
        /**
         * The database behind the provider; setUp and the assertions read and write it directly,
         * bypassing the resolver.
         */
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database that lives as long as this provider
            // instance.
            db = SQLiteDatabase.create(null);
            // One table holds every data row: mimetype tells phone rows from e-mail rows, and
            // contact_id groups the rows of one contact.
            db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY, contact_id TEXT, display_name TEXT, data1 TEXT, data2 INTEGER,"
                    + " data3 TEXT, photo_uri TEXT, lookup TEXT, starred INTEGER, times_contacted INTEGER, account_type TEXT, mimetype TEXT)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            List<String> path = uri.getPathSegments();
            // A phone_lookup URI carries the number as its second path segment. The match is on
            // data1 alone, and contact_id is returned as _id beside the name and photo.
            if (path.get(0).equals("phone_lookup")) {
                return db.query("data", new String[]{"contact_id AS _id", "display_name", "photo_uri"}, "data1 = ?",
                        new String[]{path.get(1)}, null, null, null);
            }
            String kind = path.size() > 1 && path.get(1).equals("emails") ? ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE
                    : ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE;
            // The mimetype is written into the SQL and the caller's selection is ANDed after it.
            // The caller's args therefore bind only its own placeholders, and a null selection
            // returns every row of that kind.
            String where = "mimetype = '" + kind + "'" + (selection == null ? "" : " AND " + selection);
            return db.query("data", projection, where, args, null, null, sort);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Updates match on contact_id with the caller's arguments and do not use the selection
            // text. A starring update therefore touches every row of the contact, phone and e-mail
            // alike.
            return db.update("data", values, "contact_id = ?", args);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return db.delete("data", selection, args);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Inserting contacts is not served; it returns null.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    /** Android's BlockedNumbers provider. */
    public static class FakeBlocked extends ContentProvider {
        /**
         * The table holds only original_number, the one column the tests and the app's queries
         * here use.
         */
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE blocked (_id INTEGER PRIMARY KEY, original_number TEXT)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Queries go straight to the table, with the caller's projection, selection and sort.
            return db.query("blocked", projection, selection, args, null, null, sort);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The new row id is appended to the given URI; a failed insert returns -1 from SQLite
            // and gives a URI ending in -1.
            return Uri.withAppendedPath(uri, String.valueOf(db.insert("blocked", null, values)));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return db.delete("blocked", selection, args);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Updates change nothing and report zero rows.
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    private Application app;
    private FakeContacts contacts;
    private FakeBlocked blocked;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Registered under the real authorities so the app's resolver calls land here.
        // "com.android.blockednumber" is the authority BlockedNumberContract uses.
        contacts = Robolectric.setupContentProvider(FakeContacts.class, ContactsContract.AUTHORITY);
        blocked = Robolectric.setupContentProvider(FakeBlocked.class, "com.android.blockednumber");
        // Seed data: contact 1 is starred with one phone row. Contact 2 is unstarred, with a phone
        // row and an e-mail row. The contacts list therefore counts two, the favourites one.
        addContact("1", "Zoe", "+15550101", 1, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
        addContact("2", "anna", "+15550102", 0, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
        addContact("2", "anna", "anna@example.com", 0, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG);
    }

    /**
     * Rows of one contact share their lookup key, since it is built from the id: "key2" for both
     * rows of contact 2.
     */
    private void addContact(String id, String name, String value, int starred, String mimetype) {
        ContentValues row = new ContentValues();
        row.put("contact_id", id);
        row.put("display_name", name);
        row.put("data1", value);
        row.put("data2", 2);
        row.put("lookup", "key" + id);
        row.put("starred", starred);
        row.put("times_contacted", 0);
        row.put("mimetype", mimetype);
        contacts.db.insert("data", null, row);
    }

    /**
     * Counts the matching rows. Null columns read them all, and try-with-resources closes the
     * cursor before returning.
     */
    private int count(SQLiteDatabase db, String table, String where, String... args) {
        try (Cursor c = db.query(table, null, where, args, null, null, null)) {
            return c.getCount();
        }
    }

    private AppCompatActivity host(Fragment fragment) {
        // commitNow attaches the fragment at once, and the looper idle then runs the work its
        // views queued.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void contactsPermissionIsAskedOnceNotOnEveryResume() {
        // The permission is denied, so attaching the fragment has to request it.
        shadowOf(app).denyPermissions(Manifest.permission.READ_CONTACTS);
        ActivityController<AppCompatActivity> started = Robolectric.buildActivity(AppCompatActivity.class).setup();
        started.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ContactsFragment()).commitNow();
        // The shadow keeps the last request as an object, and a second request would replace it
        // with a new one. Comparing identity after pause and resume therefore shows that only the
        // first request was made.
        Object asked = shadowOf(started.get()).getLastRequestedPermission();
        started.pause().resume();
        assertTrue(asked != null && asked == shadowOf(started.get()).getLastRequestedPermission());
    }

    @Test
    public void contactsTabListsContactsAndOpensDetails() throws InterruptedException {
        ContactsFragment fragment = new ContactsFragment();
        AppCompatActivity activity = host(fragment);

        // The counts follow the seed data: two contacts with phone rows, one of them starred.
        assertEquals(2, fragment.contactsFilterAdapter.getCount());
        assertEquals(1, fragment.favoritesList.size());
        // Filtering finishes later, so the count is polled. "zo" leaves only the first contact.
        fragment.contactsFilterAdapter.filter.filter("zo");
        await(() -> fragment.contactsFilterAdapter.getCount() == 1);

        // The adapter row is inflated directly and its click target tapped. The details screen
        // must receive the contact id and the number.
        View row = fragment.contactsFilterAdapter.getView(0, null, fragment.contactsList);
        row.findViewById(R.id.ll_root_click).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CallChronicleActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1", started.getStringExtra("contact_id"));
        assertEquals("+15550101", started.getStringExtra("phone_number"));
    }

    @Test
    public void detailsStarAndBlockTheContact() throws InterruptedException {
        // Opened as from Recents with only a number; the screen has to find the contact itself,
        // through phone_lookup.
        Intent intent = new Intent(app, CallChronicleActivity.class).putExtra("phone_number", "+15550102").putExtra("title", "Recents");
        CallChronicleActivity activity = Robolectric.buildActivity(CallChronicleActivity.class, intent).setup().get();
        // Details load later; one phone number and one detail item, the e-mail address, are
        // expected.
        await(() -> activity.phoneNumbers.size() == 1 && activity.detailItems.size() == 1);
        assertEquals("anna", activity.nameText.getText().toString());

        // Starring updates by contact_id, so afterwards no row of contact 2 is unstarred: both the
        // phone and the e-mail rows change.
        activity.favoriteLayout.performClick();
        assertEquals(0, count(contacts.db, "data", "contact_id = '2' AND starred = 0"));

        // Email writes to the contact's one address; the two add rows open their own forms.
        activity.emailLayout.performClick();
        // The tap starts a chooser; the intent it wraps has a URI whose scheme-specific part is
        // the contact's address.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.detailItems.get(0), mail.getData().getSchemeSpecificPart());
        activity.addContactText.performClick();
        assertEquals(Intent.ACTION_INSERT, shadowOf(activity).getNextStartedActivity().getAction());
        activity.addToExistingText.performClick();
        assertEquals(Intent.ACTION_INSERT_OR_EDIT, shadowOf(activity).getNextStartedActivity().getAction());

        // Blocking asks for confirmation first. The positive button writes the number to the
        // blocked-numbers provider.
        activity.blockLayout.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(1, count(blocked.db, "blocked", "original_number = ?", "+15550102"));
    }

    @Test
    public void favouritesListStarredContactsAndThePickerStarsOne() throws InterruptedException {
        FavoritesScreenActivity favourites = Robolectric.buildActivity(FavoritesScreenActivity.class).setup().get();
        // The adapter is created after loading, so the screen is polled until it exists.
        await(() -> favourites.favoritesAdapter != null);
        assertEquals(1, favourites.favoritesAdapter.getItemCount());
        RecyclerView list = favourites.favoritesRecycler;
        // row(list, 0) gives the first child view, and its holder exposes the name and the
        // clickable layout.
        CallViewHolder row = (CallViewHolder) list.getChildViewHolder(row(list, 0));
        assertEquals("Zoe", row.nameView.getText().toString());
        row.itemLayout.performClick();
        Intent details = shadowOf(favourites).getNextStartedActivity();
        assertEquals(CallChronicleActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1", details.getStringExtra("contact_id"));

        // The picker is opened with isFav set; in that mode a tap stars the contact and closes the
        // picker.
        favourites.navigateToFavoriteActivity(null);
        Intent pick = shadowOf(favourites).getNextStartedActivity();
        assertTrue(pick.getBooleanExtra("isFav", false));
        BookmarkActivity picker = Robolectric.buildActivity(BookmarkActivity.class, pick).setup().get();
        await(() -> picker.contactAdapter != null);
        // The list order is not relied on: the loop finds the unstarred contact's row by its
        // number and taps it.
        for (int i = 0; i < picker.contactAdapter.getCount(); i++) {
            if ("+15550102".equals(((CallerRecord) picker.contactAdapter.getItem(i)).number)) {
                picker.contactAdapter.getView(i, null, picker.contactList).findViewById(R.id.ll_root_click).performClick();
            }
        }
        assertEquals(0, count(contacts.db, "data", "contact_id = '2' AND starred = 0"));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void pickerBlocksThePickedContacts() throws InterruptedException {
        // The CheckBlockActivity extra opens the picker in its blocking mode.
        Intent intent = new Intent(app, ContactsOverviewActivity.class).putExtra("CheckBlockActivity", true);
        ContactsOverviewActivity activity = Robolectric.buildActivity(ContactsOverviewActivity.class, intent).setup().get();
        await(() -> activity.contactAdapter != null);
        // The search text filters the list; "ann" leaves one row.
        activity.searchField.setText("ann");
        await(() -> activity.contactAdapter.getCount() == 1);

        View row = activity.contactAdapter.getView(0, null, activity.contactList);
        // performItemClick selects the row, and the done button then saves the selection.
        activity.contactList.performItemClick(row, 0, 0);
        activity.doneLayout.performClick();

        // The picker finishes with result code -2. The picked contact is written to the app's own
        // block-list database with both its number and its name.
        assertEquals(-2, shadowOf(activity).getResultCode());
        SQLiteDatabase db = new BlockListDatabase(app).getReadableDatabase();
        assertEquals(1, count(db, "blocklisttable", "monumber = ? AND name = ?", "+15550102", "anna"));
    }

    @Test
    public void pickerWithoutPermissionsAsksAgainUntilTheyAreDeniedForGood() {
        // With all required permissions denied, the picker starts the permission screen, and the
        // started intent builds that screen.
        shadowOf(app).denyPermissions(PermissionsRequestActivity.REQUIRED_PERMISSIONS);
        ContactsOverviewActivity picker = Robolectric.buildActivity(ContactsOverviewActivity.class).setup().get();
        PermissionsRequestActivity screen = Robolectric.buildActivity(PermissionsRequestActivity.class, shadowOf(picker).getNextStartedActivity()).setup().get();
        int[] denied = new int[PermissionsRequestActivity.REQUIRED_PERMISSIONS.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // The system hands the answer back as the permission request's result.
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", PermissionsRequestActivity.REQUIRED_PERMISSIONS)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", denied);
        // While a rationale may still be shown, the user can be asked again, so the screen stays
        // open. Once it may not, the denial is final and the screen finishes.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE, true);
        shadowOf(screen).internalCallDispatchActivityResult("@android:requestPermissions:", 1, Activity.RESULT_OK, answer);
        assertFalse(screen.isFinishing());

        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE, false);
        shadowOf(screen).internalCallDispatchActivityResult("@android:requestPermissions:", 1, Activity.RESULT_OK, answer);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void blockedTabListsAndUnblocksNumbers() throws InterruptedException {
        // One blocked number is seeded directly in the provider table.
        ContentValues number = new ContentValues();
        number.put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, "+15550199");
        blocked.db.insert("blocked", null, number);
        BlockedTabsFragment tabs = new BlockedTabsFragment();
        host(tabs);
        assertEquals("Block list", tabs.tabLayout.getTabAt(0).getText().toString());
        // The pager creates its first page after layout, under the tag "f0", so the test polls
        // until it is found.
        await(() -> tabs.getChildFragmentManager().findFragmentByTag("f0") != null);
        BlockListFragment fragment = (BlockListFragment) tabs.getChildFragmentManager().findFragmentByTag("f0");
        await(() -> fragment.contactAdapter != null);
        assertEquals(1, fragment.contactAdapter.getItemCount());

        // Unblocking goes through a dialog. Its yes button deletes the provider row and empties
        // the list.
        row(fragment.contactList, 0).findViewById(R.id.rlUnblockText).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtUnblockYes).performClick();
        assertEquals(0, count(blocked.db, "blocked", null));
        assertEquals(0, fragment.contactAdapter.getItemCount());
    }

    @Test
    public void blockSettingsBlockTypedNumbersAndStoreTheSwitches() throws InterruptedException {
        BlockSettingsFragment fragment = new BlockSettingsFragment();
        host(fragment);

        // The typed number is written to the blocked-numbers provider. The row is polled for
        // rather than read at once.
        fragment.blockNumberRow.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtNumber)).setText("+15550177");
        dialog.findViewById(R.id.btnBlock).performClick();
        await(() -> count(blocked.db, "blocked", "original_number = ?", "+15550177") == 1);

        // Both switches save to shared preferences at once: unknown numbers through setChecked,
        // international calls by tapping its row.
        fragment.unknownNumbersSwitch.setChecked(true);
        fragment.internationalRow.performClick();
        android.content.SharedPreferences prefs = app.getSharedPreferences("app.VideoStatusPref", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("block_unknown_calls", false));
        assertTrue(prefs.getBoolean("block_international_calls", false));

        // The dialog blocks the picker's current selection and stores a set holding just that
        // code, like the "+44" the later tests seed.
        fragment.countryCodeRow.performClick();
        Dialog countryDialog = ShadowDialog.getLatestDialog();
        String code = ((CountryCodePicker) countryDialog.findViewById(R.id.countryCodePicker)).getSelectedCountryCodeWithPlus();
        countryDialog.findViewById(R.id.btnBlockCountry).performClick();
        assertEquals(Collections.singleton(code), prefs.getStringSet("blocked_country_code", null));
    }

    /**
     * Screens one call whose details carry only a handle and returns the response passed to
     * respondToCall.
     */
    private static CallScreeningService.CallResponse screen(SimpleCallScreeningService service, String number) {
        service.onScreenCall(CallDetailsBuilder.newBuilder().setHandle(Uri.parse("tel:" + number)).build());
        return shadowOf(service).getLastRespondToCallInput().get().getCallResponse();
    }

    @Test
    public void screeningLetsOnlyTheListedNumberRing() {
        SimpleCallScreeningService service = Robolectric.setupService(SimpleCallScreeningService.class);

        // Only this listed number is let through: neither disallowed nor rejected.
        CallScreeningService.CallResponse listed = screen(service, "+1234567890");
        assertFalse(listed.getDisallowCall());
        assertFalse(listed.getRejectCall());

        CallScreeningService.CallResponse other = screen(service, "+15550100");
        assertTrue(other.getDisallowCall());
        assertTrue(other.getRejectCall());

        // A withheld number has no handle; it is screened like any other unlisted number.
        service.onScreenCall(CallDetailsBuilder.newBuilder().build());
        assertTrue(shadowOf(service).getLastRespondToCallInput().get().getCallResponse().getDisallowCall());
    }

    private void ring(String number) {
        // Simulates the phone-state broadcast the receiver gets for a ringing call, with the
        // caller's number.
        new IncomingCallBlocker().onReceive(app, new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
    }

    @Test
    public void legacyBlockerEndsCallsFromABlockedCountryCode() {
        // Stored as the block settings store it.
        app.getSharedPreferences("app.VideoStatusPref", Context.MODE_PRIVATE).edit()
                .putStringSet("blocked_country_code", Collections.singleton("+44")).commit();

        ring("+15550100");
        // A caller outside the blocked code logs nothing under the "CallBlocker" tag.
        assertEquals(0, ShadowLog.getLogsForTag("CallBlocker").size());
        // The hidden ITelephony is absent here, so the attempt to end the call is logged.
        ring("+447700900123");
        assertEquals(1, ShadowLog.getLogsForTag("CallBlocker").size());
    }

    @Test
    public void callServiceRejectsCallsFromABlockedCountryCode() throws Exception {
        app.getSharedPreferences("app.VideoStatusPref", Context.MODE_PRIVATE).edit()
                .putStringSet("blocked_country_code", Collections.singleton("+44")).commit();
        CallService service = Robolectric.setupService(CallService.class);
        List<String> requests = new ArrayList<>();

        // Each call gets its own request list, so each call's adapter requests are checked on
        // their own.
        addCall(service, "1", "+447700900123", Call.STATE_RINGING, requests);

        // The recorded list is the failure message, so a failing run shows what the app did
        // request.
        assertTrue(requests.toString(), requests.contains("rejectCallWithReason"));
        // The blocked code "+44" itself, not the caller's full number, is expected as a row in the
        // blocked-numbers provider.
        assertEquals(1, count(blocked.db, "blocked", "original_number = ?", "+44"));

        // A one-digit code blocks its callers too.
        app.getSharedPreferences("app.VideoStatusPref", Context.MODE_PRIVATE).edit()
                .putStringSet("blocked_country_code", Collections.singleton("+1")).commit();
        List<String> us = new ArrayList<>();
        // With "+1" stored, a number starting with "+1" has to be rejected as well.
        addCall(service, "2", "+15550100", Call.STATE_RINGING, us);
        assertTrue(us.toString(), us.contains("rejectCallWithReason"));
    }

    @Test
    public void callServiceRejectsUnknownAndInternationalCallsWhenAsked() throws Exception {
        android.content.SharedPreferences prefs = app.getSharedPreferences("app.VideoStatusPref", Context.MODE_PRIVATE);
        CallService service = Robolectric.setupService(CallService.class);
        List<String> known = new ArrayList<>();
        // With unknown numbers blocked, a number that has a contact row rings, while one with no
        // contact is rejected.
        prefs.edit().putBoolean("block_unknown_calls", true).commit();
        Call knownCall = addCall(service, "1", "+15550101", Call.STATE_RINGING, known);
        assertFalse(known.toString(), known.contains("rejectCallWithReason"));
        // A call that rings posts its notification from a worker thread; it is awaited so that it
        // does not land in the next test.
        await(() -> service.notifier.lastCall != null && service.notifier.lastCall.call == knownCall);
        List<String> unknown = new ArrayList<>();
        addCall(service, "2", "+15550999", Call.STATE_RINGING, unknown);
        assertTrue(unknown.toString(), unknown.contains("rejectCallWithReason"));

        // Unknown calls are allowed again and international calls blocked, so a "+44" number must
        // be rejected.
        prefs.edit().putBoolean("block_unknown_calls", false).putBoolean("block_international_calls", true).commit();
        List<String> international = new ArrayList<>();
        addCall(service, "3", "+447700900123", Call.STATE_RINGING, international);
        assertTrue(international.toString(), international.contains("rejectCallWithReason"));
        // A domestic caller in local format, without "+", still rings.
        List<String> local = new ArrayList<>();
        // A number with no "+" prefix is not taken as international, so it is not rejected.
        Call localCall = addCall(service, "4", "5550103", Call.STATE_RINGING, local);
        assertFalse(local.toString(), local.contains("rejectCallWithReason"));
        // The same wait, this time for the last call that rings.
        await(() -> service.notifier.lastCall.call == localCall);
    }
}
