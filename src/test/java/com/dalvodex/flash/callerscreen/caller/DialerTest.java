/*
 * Robolectric tests that drive the dialer screens through their views and check the intents,
 * outgoing calls and clipboard contents that result. setUp runs before each test: it empties the
 * static call-log rows of StartTest and installs three fake providers, for the call log, for
 * contacts through ContactRows and for blocked numbers through
 * ContactsAndBlockingTest.FakeBlocked, then grants the four permissions the screens read. Placed
 * calls are read back from the shadow of TelecomManager, and started activities from the
 * activity's shadow. MessagesTest also uses the package-visible helpers row, text and ContactRows.
 */
package com.dalvodex.flash.callerscreen.caller;

import static com.dalvodex.flash.callerscreen.caller.StartTest.addCall;
import static com.dalvodex.flash.callerscreen.caller.StartTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.BlockedNumberContract;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.PhoneNumberUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvodex.flash.callerscreen.caller.Sms.activities.ConversationActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.main.PostCallSummaryActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.ProfileActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idial_fragement.DialScreenFragment;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.CallChronicleActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.HistoryItemActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.HomeActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.RecentFilterActivity;

import java.time.Duration;
import java.util.ArrayList;

import model.CallRecord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTelecomManager;

/** The dial pad, placing calls, filtered recents, one number's history, the profile and the post-call summary. */
@RunWith(RobolectricTestRunner.class)
public class DialerTest {
    /**
     * Index n holds the view id of digit key n, so dial can map a character c to KEYS[c - '0'];
     * the order must stay 0 through 9.
     */
    private static final int[] KEYS = {R.id.ll_num0, R.id.ll_num1, R.id.ll_num2, R.id.ll_num3, R.id.ll_num4,
            R.id.ll_num5, R.id.ll_num6, R.id.ll_num7, R.id.ll_num8, R.id.ll_num9};

    /** The phone's contacts: Ann, +15550001, unless a test sets other phones; answers the phone list and the number look-up. */
    public static final class ContactRows extends ContentProvider {
        /** One row per number: contact id, name, number. */
        static Object[][] phones;

        /**
         * Runs each time Robolectric sets the provider up, so every setup resets phones to the one
         * default row; a test that wants other rows must assign phones after the setup call, as
         * MessagesTest.setUpContacts does.
         */
        @Override
        public boolean onCreate() {
            phones = new Object[][]{{1, "Ann", "+15550001"}};
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Columns follow the requested projection; with a null projection the cursor has no
            // columns, so each added row is empty, though the row count still matches.
            MatrixCursor cursor = new MatrixCursor(projection != null ? projection : new String[0]);
            // A path under /phone_lookup/ is a look-up by number: only rows whose number
            // PhoneNumberUtils.compare treats as equal to the last path segment match. The path
            // /data/phones returns every row, and any other path returns an empty cursor.
            boolean lookup = uri.getPath().startsWith("/phone_lookup/");
            for (Object[] phone : phones) {
                // && binds tighter than ||, so the number comparison applies only to look-up
                // paths.
                if (uri.getPath().equals("/data/phones") || lookup && PhoneNumberUtils.compare((String) phone[2], uri.getLastPathSegment())) {
                    // Every column a caller might request is filled from this one map, and a
                    // requested column with no entry gets null. For the default row, for example,
                    // the lookup key is the name in lower case; starred is 0 and data2 is 2 for
                    // every row.
                    ContentValues contact = new ContentValues();
                    contact.put("_id", (Integer) phone[0]);
                    contact.put("contact_id", (Integer) phone[0]);
                    contact.put("display_name", (String) phone[1]);
                    contact.put("data1", (String) phone[2]);
                    contact.put("number", (String) phone[2]);
                    contact.put("lookup", ((String) phone[1]).toLowerCase());
                    contact.put("starred", 0);
                    contact.put("data2", 2);
                    // Values are copied in the cursor's own column order, so each lands under the
                    // column that asked for it, whatever order the projection used.
                    Object[] row = new Object[cursor.getColumnCount()];
                    for (int i = 0; i < row.length; i++) {
                        row[i] = contact.get(cursor.getColumnName(i));
                    }
                    cursor.addRow(row);
                }
            }
            return cursor;
        }

        /**
         * Writes change nothing: insert gives null, and delete and update report zero rows, so
         * contact data changes only through the static phones.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    private Application app;
    private ContactsAndBlockingTest.FakeBlocked blocked;

    @Before
    public void setUp() {
        // StartTest.CallLogRows.ROWS is static and outlives a test, so it is cleared before the
        // providers are set up again, keeping calls added by an earlier test out of this one.
        app = RuntimeEnvironment.getApplication();
        StartTest.CallLogRows.ROWS.clear();
        Robolectric.setupContentProvider(StartTest.CallLogRows.class, CallLog.AUTHORITY);
        Robolectric.setupContentProvider(ContactRows.class, ContactsContract.AUTHORITY);
        // The provider instance is kept so isBlocked can query it directly rather than through a
        // resolver.
        blocked = Robolectric.setupContentProvider(ContactsAndBlockingTest.FakeBlocked.class, BlockedNumberContract.AUTHORITY);
        // CALL_PHONE granted here is what lets the call buttons place calls; the SIM test revokes
        // it later to see the permission request instead.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG,
                Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Tests read placed calls and set or clear the default outgoing account through this shadow.
     */
    private ShadowTelecomManager telecom() {
        return shadowOf(app.getSystemService(TelecomManager.class));
    }

    /**
     * Registers and enables a call-capable account whose label and id are both the given id.
     * Calling it twice gives two accounts under the same component, which the SIM-choice test
     * needs.
     */
    private PhoneAccountHandle sim(String id) {
        PhoneAccountHandle handle = new PhoneAccountHandle(new ComponentName(app, "sim"), id);
        app.getSystemService(TelecomManager.class).registerPhoneAccount(
                PhoneAccount.builder(handle, id).setCapabilities(PhoneAccount.CAPABILITY_CALL_PROVIDER).build());
        telecom().enablePhoneAccount(handle, true);
        return handle;
    }

    /**
     * The account a call went through is read from the extras it was placed with, under
     * EXTRA_PHONE_ACCOUNT_HANDLE.
     */
    private static PhoneAccountHandle account(ShadowTelecomManager.OutgoingCallRecord call) {
        return call.extras.getParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE);
    }

    /**
     * Clicks one key per character; a character outside '0' to '9' gives an index outside KEYS and
     * throws.
     */
    private static void dial(Activity dialPad, String digits) {
        for (char digit : digits.toCharArray()) {
            dialPad.findViewById(KEYS[digit - '0']).performClick();
        }
    }

    /**
     * The view must be a TextView, or the cast throws.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Lays the list out at a fixed 1080 by 1920 so that RecyclerView binds its view holders;
     * without a measure and layout pass findViewHolderForAdapterPosition has no holder to return.
     * A position that gets no holder makes the itemView access throw.
     */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void dialPadTypesLooksUpTheContactSuggestsItAndPlacesTheCall() {
        PhoneAccountHandle sim = sim("sim1");
        DialScreenFragment dialPad = Robolectric.buildActivity(DialScreenFragment.class, new Intent(Intent.ACTION_DIAL)).setup().get();

        // Typing 9 matches no contact, so the name line offers to add the number, and its click
        // starts an ACTION_INSERT intent prefilled with the typed digits.
        dial(dialPad, "9");
        assertEquals(app.getString(R.string.add_number), text(dialPad, R.id.txtDialContactName));
        dialPad.findViewById(R.id.txtDialContactName).performClick();
        Intent add = shadowOf(dialPad).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, add.getAction());
        assertEquals("9", add.getStringExtra(ContactsContract.Intents.Insert.PHONE));

        // A tap on clear, sent as a raw down and up with the same time, removes the single digit;
        // once the field is empty the clear key is hidden.
        View clear = dialPad.findViewById(R.id.llClear);
        long now = SystemClock.uptimeMillis();
        clear.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        clear.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals("", text(dialPad, R.id.txtViewPhNum));
        assertEquals(View.GONE, clear.getVisibility());

        // A long press on 0 enters +, so the digits that follow make +15550001, which the phone
        // look-up matches to the default contact.
        dialPad.findViewById(R.id.ll_num0).performLongClick();
        dial(dialPad, "15550001");
        assertEquals("+15550001", text(dialPad, R.id.txtViewPhNum));
        assertEquals("Ann", text(dialPad, R.id.txtDialContactName));
        // The suggestion list has one row here, showing the name of the matched contact.
        RecyclerView suggestions = dialPad.findViewById(R.id.rcvDialerRecent);
        assertEquals(1, suggestions.getAdapter().getItemCount());
        assertEquals("Ann", text(row(suggestions, 0), R.id.txtDialerFriendName));

        // With one enabled account and no default, the call goes through that account, with the
        // typed number as the tel address.
        dialPad.findViewById(R.id.aci_btn_call).performClick();
        ShadowTelecomManager.OutgoingCallRecord call = telecom().getOnlyOutgoingCall();
        assertEquals(Uri.fromParts("tel", "+15550001", null), call.address);
        assertEquals(sim, account(call));
    }

    @Test
    public void dialPadSuggestsRecentNumbersThatNoContactHas() {
        addCall("5550777", "", CallLog.Calls.MISSED_TYPE, 1000L, 0);
        DialScreenFragment dialPad = Robolectric.buildActivity(DialScreenFragment.class, new Intent(Intent.ACTION_DIAL)).setup().get();
        dial(dialPad, "0777");
        RecyclerView suggestions = dialPad.findViewById(R.id.rcvDialerRecent);
        assertEquals(1, suggestions.getAdapter().getItemCount());
        assertEquals("5550777", text(row(suggestions, 0), R.id.txtDialerFriendName));
    }

    @Test
    public void pasteMapsLettersToKeysCopyCopiesAndHoldingDeleteRepeats() {
        DialScreenFragment dialPad = Robolectric.buildActivity(DialScreenFragment.class).setup().get();
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        clipboard.setPrimaryClip(ClipData.newPlainText("number", "1-800-FLOWERS"));

        // Pasting drops the dashes and maps letters to keypad digits: F 3, L 5, O 6, W 9, E 3, R
        // 7, S 7, so 1-800-FLOWERS becomes 18003569377.
        dialPad.findViewById(R.id.txtPaste).performClick();
        assertEquals("18003569377", text(dialPad, R.id.txtViewPhNum));

        View clear = dialPad.findViewById(R.id.llClear);
        long now = SystemClock.uptimeMillis();
        clear.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // One digit goes at once, one more after 200 ms of holding; releasing stops the repeat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        clear.dispatchTouchEvent(MotionEvent.obtain(now, now + 250, MotionEvent.ACTION_UP, 0, 0, 0));
        // Idling a further 500 ms after the release shows that no more digits go, so the 11 pasted
        // digits end as 9.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("180035693", text(dialPad, R.id.txtViewPhNum));

        // Tapping the number shows the copy option, and its click puts the current number on the
        // clipboard.
        dialPad.findViewById(R.id.txtViewPhNum).performClick();
        assertEquals(View.VISIBLE, dialPad.findViewById(R.id.txtCopy).getVisibility());
        dialPad.findViewById(R.id.txtCopy).performClick();
        assertEquals("180035693", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void callGoesThroughTheDefaultSimElseTheFirstAndAsksForCallPermission() {
        PhoneAccountHandle first = sim("sim1");
        PhoneAccountHandle second = sim("sim2");
        // With two accounts and the second set as default, the call uses the default; once the
        // default is removed, it falls back to the first registered account.
        telecom().setDefaultOutgoingPhoneAccount(PhoneAccount.SCHEME_TEL, second);
        DialScreenFragment dialPad = Robolectric.buildActivity(DialScreenFragment.class).setup().get();
        dial(dialPad, "5550100");
        View call = dialPad.findViewById(R.id.aci_btn_call);

        call.performClick();
        assertEquals(second, account(telecom().getLastOutgoingCall()));
        telecom().removeDefaultOutgoingPhoneAccount(PhoneAccount.SCHEME_TEL);
        call.performClick();
        assertEquals(first, account(telecom().getLastOutgoingCall()));

        // With CALL_PHONE denied, a click places no third call and requests the permission
        // instead, with request code 191.
        shadowOf(app).denyPermissions(Manifest.permission.CALL_PHONE);
        call.performClick();
        assertEquals(2, telecom().getAllOutgoingCalls().size());
        assertEquals(191, shadowOf(dialPad).getLastRequestedPermission().requestCode);
    }

    @Test
    public void recentFilterShowsTheNamedListAndSwitchesFromItsMenu() throws InterruptedException {
        addCall("5550001", "Ann", CallLog.Calls.OUTGOING_TYPE, 3000L, 30);
        addCall("5550002", "Bob", CallLog.Calls.MISSED_TYPE, 2000L, 0);
        addCall("5550003", "Cy", CallLog.Calls.INCOMING_TYPE, 1000L, 10);
        Intent intent = new Intent(app, RecentFilterActivity.class).putExtra("FilterType", "Missed");
        RecentFilterActivity recents = Robolectric.buildActivity(RecentFilterActivity.class, intent).setup().get();

        // missedAdapter stays null until the recents have loaded, so the test polls for it. The
        // FilterType extra Missed selects the missed list, which holds only the one missed call of
        // the three logged.
        await(() -> recents.missedAdapter != null);
        assertEquals(app.getString(R.string.missed_calls), recents.titleText.getText().toString());
        assertEquals(View.VISIBLE, recents.missedFrame.getVisibility());
        assertEquals(1, recents.missedAdapter.getItemCount());
        assertEquals("Bob", text(row(recents.missedList, 0), R.id.txtContactsName));

        // The filter menu opens as a popup; its second row switches the screen to outgoing calls,
        // retitles it and closes the popup.
        recents.filterItemLayout.performClick();
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.rlMenu2).performClick();
        assertEquals(app.getString(R.string.outgoing_calls), recents.titleText.getText().toString());
        assertEquals(1, recents.outgoingAdapter.getItemCount());
        assertEquals("Ann", text(row(recents.outgoingList, 0), R.id.txtContactsName));
        assertFalse(menu.isShowing());
    }

    @Test
    public void historyListsTheNumbersCallsAndCallsBackOnceAllowed() {
        // The history screen takes its rows from the callDetails extra, not from the call log. The
        // list keeps the given order and labels each row by its call type, with the preformatted
        // duration string.
        ArrayList<CallRecord> calls = new ArrayList<>();
        calls.add(new CallRecord(3000L, "01:15", CallLog.Calls.OUTGOING_TYPE, "2", 75, false));
        calls.add(new CallRecord(2000L, "00:00", CallLog.Calls.MISSED_TYPE, "1", 0, false));
        Intent intent = new Intent(app, HistoryItemActivity.class).putExtra("name", "Ann")
                .putExtra("number", "5550001").putExtra("callDetails", calls);
        HistoryItemActivity history = Robolectric.buildActivity(HistoryItemActivity.class, intent).setup().get();

        RecyclerView list = history.findViewById(R.id.rcvHistoryItem);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Outgoing Call", text(row(list, 0), R.id.mtrlTxtCallType));
        assertEquals("01:15", text(row(list, 0), R.id.mtrlTxtCallDuration));
        assertEquals("Missed Call", text(row(list, 1), R.id.mtrlTxtCallType));

        // Delivering a grant for request code 191 directly makes the screen call the number extra
        // back, as an ACTION_CALL intent with a tel: URI.
        history.onRequestPermissionsResult(191, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(history).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel:5550001"), call.getData());
    }

    @Test
    public void profileShowsTheStoredCountsAndOpensTheInboxCleaner() {
        // commit writes synchronously, so the counts are stored before the activity reads them.
        // Each label is the count followed directly by its string resource, for example 3 and then
        // the all-outgoing-calls text.
        app.getSharedPreferences("app.VideoStatusPref", Context.MODE_PRIVATE).edit().putInt("outgoing_count", 3)
                .putInt("incoming_count", 5).putInt("message_spam", 2).commit();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();

        assertEquals("3" + app.getString(R.string.all_outgoing_calls), text(profile, R.id.txtAllOutgoing));
        assertEquals("5" + app.getString(R.string.all_incoming_calls), text(profile, R.id.txtAllIncoming));
        assertEquals("2" + app.getString(R.string.messages_moved_to_spam), text(profile, R.id.txtMsgMovedSpam));
        // The inbox cleaner row opens HomeActivity, and the back icon finishes the profile.
        profile.findViewById(R.id.rlInboxCleaner).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        profile.findViewById(R.id.ivProfileBack).performClick();
        assertTrue(profile.isFinishing());
    }

    /**
     * Builds a new summary screen for the number extra on each call, so a test can start over once
     * an action has finished the previous screen.
     */
    private PostCallSummaryActivity postCall(String number) {
        Intent intent = new Intent(app, PostCallSummaryActivity.class).putExtra("number", number);
        return Robolectric.buildActivity(PostCallSummaryActivity.class, intent).setup().get();
    }

    @Test
    public void postCallShowsTheCallerAndCallsBack() throws InterruptedException {
        PhoneAccountHandle sim = sim("sim1");
        addCall("+15550001", "Ann", CallLog.Calls.INCOMING_TYPE, 1000L, 75);
        PostCallSummaryActivity summary = postCall("+15550001");

        // The name and duration come from the call-log entry for the number and appear
        // asynchronously, so the test waits for a name. A duration of 75 seconds shows as 01:15.
        await(() -> summary.contactNameView.getText().length() > 0);
        assertEquals("Ann", summary.contactNameView.getText().toString());
        assertEquals("01:15", summary.durationView.getText().toString());
        assertEquals("+15550001", summary.contactNumberText.getText().toString());

        // Calling back goes through the single SIM and closes the summary. The expected tel
        // address has an empty fragment, unlike the dial pad's, which has none.
        summary.findViewById(R.id.ll_Call).performClick();
        ShadowTelecomManager.OutgoingCallRecord call = telecom().getOnlyOutgoingCall();
        assertEquals(Uri.fromParts("tel", "+15550001", ""), call.address);
        assertEquals(sim, account(call));
        assertTrue(summary.isFinishing());
    }

    @Test
    public void postCallButtonsCloseMessageAddContactAndShowDetails() {
        PostCallSummaryActivity summary = postCall("5550100");
        // Closing finishes the screen, so the remaining buttons are tried on a second screen.
        // Message, add-contact and profile each start an activity that carries the number, under
        // phoneNumber, Insert.PHONE and phone_number respectively.
        summary.findViewById(R.id.iv_close_btn).performClick();
        assertTrue(summary.isFinishing());

        summary = postCall("5550100");
        summary.findViewById(R.id.ll_Message).performClick();
        Intent sms = shadowOf(summary).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), sms.getComponent().getClassName());
        assertEquals("5550100", sms.getStringExtra("phoneNumber"));

        summary.findViewById(R.id.ll_edit).performClick();
        Intent add = shadowOf(summary).getNextStartedActivity();
        assertEquals(ContactsContract.Intents.SHOW_OR_CREATE_CONTACT, add.getAction());
        assertEquals("5550100", add.getStringExtra(ContactsContract.Intents.Insert.PHONE));

        summary.findViewById(R.id.txtViewProfile).performClick();
        Intent details = shadowOf(summary).getNextStartedActivity();
        assertEquals(CallChronicleActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("5550100", details.getStringExtra("phone_number"));
    }

    @Test
    public void postCallBlocksAndUnblocksAfterConfirmation() {
        PostCallSummaryActivity summary = postCall("5550100");
        // Blocking asks first; confirming stores the number in the blocked-numbers provider and
        // closes the summary. On a new summary for the same number the same button offers to
        // unblock, so the screen chooses its prompt from what the provider holds.
        summary.findViewById(R.id.ll_Block).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Block 5550100 ?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(isBlocked("5550100"));
        assertTrue(summary.isFinishing());

        summary = postCall("5550100");
        summary.findViewById(R.id.ll_Block).performClick();
        confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(confirm);
        assertEquals("Unblock 5550100 ?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(isBlocked("5550100"));
    }

    private boolean isBlocked(String number) {
        // Matches the number exactly as stored in original_number; try-with-resources closes the
        // cursor.
        try (Cursor c = blocked.query(BlockedNumberContract.BlockedNumbers.CONTENT_URI, null, "original_number = ?",
                new String[]{number}, null)) {
            return c.getCount() > 0;
        }
    }
}
