/*
 * Robolectric tests for messaging: the Messages tab of HomeActivity with its inbox, spam and
 * blocked pages, the conversation, new-message and forward screens, and the receivers and services
 * through which the system delivers and sends SMS and MMS. Before each test, setUp installs a
 * fresh in-memory SmsProvider under the sms authority, grants READ_SMS and SEND_SMS, and clears
 * AppDatabase.INSTANCE so the Room store of blocked numbers is rebuilt. Tests seed messages with
 * sms, check the store with rows, and reach Room through room on a worker thread. Tests that need
 * contacts install DialerTest.ContactRows and only then set its phones.
 */
package com.dalvodex.flash.callerscreen.caller;

import static com.dalvodex.flash.callerscreen.caller.DialerTest.row;
import static com.dalvodex.flash.callerscreen.caller.StartTest.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.service.carrier.CarrierMessagingService;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.dalvodex.flash.callerscreen.caller.Sms.Utils.AppDatabase;
import com.dalvodex.flash.callerscreen.caller.Sms.Utils.DefaultSmsService;
import com.dalvodex.flash.callerscreen.caller.Sms.Utils.MmsDownloadService;
import com.dalvodex.flash.callerscreen.caller.Sms.Utils.MmsReceiver;
import com.dalvodex.flash.callerscreen.caller.Sms.Utils.SmsReceiver;
import com.dalvodex.flash.callerscreen.caller.Sms.Utils.SmsSendService;
import com.dalvodex.flash.callerscreen.caller.Sms.activities.AddNewMessageActivity;
import com.dalvodex.flash.callerscreen.caller.Sms.activities.ConversationActivity;
import com.dalvodex.flash.callerscreen.caller.Sms.activities.ForwardMessageActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.service.notification.MessageNotificationService;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.HomeActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import app.sms.loader.BlockedContact;
import app.sms.ui.BlockedFragment;
import app.sms.ui.InboxFragment;
import app.sms.ui.MessageScreenFragment;
import app.sms.ui.SpamFragment;
import model.ConversationItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Messages tab, the conversation screen, and SMS/MMS as the system delivers them. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    private Application app;

    /** The phone's SMS store: one table, threads numbered per address, as the platform provider keeps them. */
    public static class SmsProvider extends ContentProvider {
        /**
         * SQLiteDatabase.create(null) gives an in-memory database held only by this provider
         * instance, so each setup starts with an empty table.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE sms (_id INTEGER PRIMARY KEY AUTOINCREMENT, thread_id INTEGER, address TEXT,"
                    + " body TEXT, date INTEGER, read INTEGER DEFAULT 0, type INTEGER DEFAULT 1)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            return db.query("sms", projection, selection, args, null, null, sort);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            ContentValues row = new ContentValues(values);
            // A row without a type gets 2 when inserted under a path ending in sent, and 1
            // otherwise; a row without a date gets the current time.
            if (!row.containsKey("type")) {
                row.put("type", "sent".equals(uri.getLastPathSegment()) ? 2 : 1);
            }
            if (!row.containsKey("date")) {
                row.put("date", System.currentTimeMillis());
            }
            // The query yields the address's existing thread_id, if it has one, and the next free
            // id, the highest plus one, or 1 on an empty table. The first result row is taken: for
            // an address on thread 1 while threads 1 and 2 exist, the values are 1 and 3 and 1 is
            // used, while a new address gets only 3.
            try (Cursor c = db.rawQuery("SELECT thread_id FROM sms WHERE address = ? UNION SELECT IFNULL(MAX(thread_id), 0) + 1 FROM sms",
                    new String[]{row.getAsString("address")})) {
                c.moveToFirst();
                row.put("thread_id", c.getLong(0));
            }
            return Uri.withAppendedPath(Uri.parse("content://sms"), String.valueOf(db.insert("sms", null, row)));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // A two-segment path starting with conversations, such as conversations/5, deletes the
            // whole thread with that id; any other URI deletes by the given selection.
            if (uri.getPathSegments().size() == 2 && "conversations".equals(uri.getPathSegments().get(0))) {
                return db.delete("sms", "thread_id = ?", new String[]{uri.getLastPathSegment()});
            }
            return db.delete("sms", selection, args);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Updates ignore the URI too, so marking messages read works by selection alone.
            return db.update("sms", values, selection, args);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    /** The phone's contacts: Ann with one number, Bob with two. */
    private static void setUpContacts() {
        // Setup runs ContactRows.onCreate, which resets phones to one row, so phones is assigned
        // only afterwards. The last two rows share contact id 2, which is how one contact with two
        // numbers appears.
        Robolectric.setupContentProvider(DialerTest.ContactRows.class, "com.android.contacts");
        DialerTest.ContactRows.phones = new Object[][]{{1, "Ann", "+15550001"}, {2, "Bob", "+15550002"}, {2, "Bob", "+15550022"}};
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(SmsProvider.class, "sms");
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS);
        // With the static instance cleared, the next getDatabase call builds the database again
        // for this test's application instead of reusing an earlier test's instance.
        AppDatabase.INSTANCE = null;
    }

    /** Room refuses the main thread, so the test reads and writes the table from a worker. */
    private <T> T room(Callable<T> work) {
        try {
            // get blocks until the work has finished; a failure in the work or in the wait comes
            // back wrapped in a RuntimeException.
            return Executors.newSingleThreadExecutor().submit(work).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private List<BlockedContact> blockedNumbers() {
        // Returns every number stored in the app's blocked-contact table.
        return room(() -> AppDatabase.getDatabase(app).getBlockedContactDao().getAll());
    }

    private void sms(String address, String body, long date, int read, int type) {
        ContentValues values = new ContentValues();
        values.put("address", address);
        values.put("body", body);
        values.put("date", date);
        values.put("read", read);
        values.put("type", type);
        app.getContentResolver().insert(Uri.parse("content://sms/inbox"), values);
    }

    /**
     * Returns matching rows oldest first, and the caller must close the cursor; a null selection
     * returns every row.
     */
    private Cursor rows(String selection, String... args) {
        return app.getContentResolver().query(Uri.parse("content://sms"), null, selection, args, "date ASC");
    }

    /**
     * Starts HomeActivity, clicks the Messages item and idles the main looper, so the fragment and
     * its pages are attached before a test looks for them.
     */
    private HomeActivity openMessagesTab() {
        // The privacy policy was accepted on an earlier start.
        StartTest.acceptPolicy();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_message).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static MessageScreenFragment messages(HomeActivity home) {
        // Takes the first attached MessageScreenFragment; get throws if the Messages tab has not
        // been opened.
        return (MessageScreenFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MessageScreenFragment).findFirst().get();
    }

    @Test
    public void messagesTabShowsThreePagesAndTheDefaultSmsPrompt() {
        MessageScreenFragment screen = messages(openMessagesTab());
        ViewPager pager = screen.viewPager;
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Inbox", pager.getAdapter().getPageTitle(0));
        assertEquals("Spam", pager.getAdapter().getPageTitle(1));
        assertEquals("Blocked", pager.getAdapter().getPageTitle(2));
        // The pager adapter keeps the pages it has created by position, and page 0 must be an
        // InboxFragment.
        assertTrue(screen.pagerAdapter.fragmentsByPosition.get(0) instanceof InboxFragment);

        // Not the default SMS app: the prompt leads to the confirmation and then the default-apps settings.
        assertEquals(View.VISIBLE, screen.defaultSmsContainer.getVisibility());
        screen.defaultSmsContainer.findViewById(R.id.btnSetDefaultSMS).performClick();
        Dialog confirmation = ShadowDialog.getLatestDialog();
        confirmation.findViewById(R.id.txtSetNow).performClick();
        // The confirmation's set-now button opens the default-apps settings screen by action and
        // dismisses the dialog.
        assertEquals("android.settings.MANAGE_DEFAULT_APPS_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());
        assertTrue(!confirmation.isShowing());
    }

    @Test
    public void inboxShowsTheNewestMessageOfEachThreadWithoutSpamAndMarksTheThreadRead() throws Exception {
        // Four messages in three threads give two inbox rows: the thread with the loan-offer text
        // is left out as spam, and each other thread shows only its newest message, ordered newest
        // first.
        sms("+15550001", "See you at noon", 1000, 1, 1);
        sms("+15550001", "Hello there", 2000, 0, 1);
        sms("+15550002", "You win a loan offer, click now", 3000, 0, 1);
        sms("+15550003", "Dinner?", 1500, 1, 1);
        HomeActivity home = openMessagesTab();
        MessageScreenFragment screen = messages(home);
        InboxFragment inbox = (InboxFragment) screen.pagerAdapter.fragmentsByPosition.get(0);
        await(() -> inbox.adapter.getItemCount() == 2);

        // The newest message of the first thread has read 0, so the thread is shown as unread.
        ConversationItem first = (ConversationItem) inbox.adapter.items.get(0);
        assertEquals("Hello there", first.body);
        assertTrue(first.unread);
        assertEquals("Dinner?", ((ConversationItem) inbox.adapter.items.get(1)).body);

        // The Home search box reaches the inbox: sender or body.
        home.searchEditText.setText("dinner");
        await(() -> inbox.adapter.getItemCount() == 1);
        home.searchEditText.setText("");
        await(() -> inbox.adapter.getItemCount() == 2);

        // Opening a thread marks every row of that number read in the store, then starts the
        // conversation with the number.
        row(inbox.recyclerView, 0).findViewById(R.id.root_layout).performClick();
        try (Cursor unread = rows("address = ? AND read = 0", "+15550001")) {
            assertEquals(0, unread.getCount());
        }
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("+15550001", opened.getStringExtra("phoneNumber"));
    }

    @Test
    public void inboxListsAMessageWithoutBodyAndSearchSkipsIt() throws Exception {
        // A message with a null body still gets an inbox row, but searching for dinner matches
        // only the one message containing it.
        sms("+15550004", null, 1000, 1, 1);
        sms("+15550003", "Dinner?", 1500, 1, 1);
        // A keyword inside an ordinary word ("win" in "window") is not spam.
        sms("+15550005", "Meet by the window", 1200, 1, 1);
        HomeActivity home = openMessagesTab();
        InboxFragment inbox = (InboxFragment) messages(home).pagerAdapter.fragmentsByPosition.get(0);
        await(() -> inbox.adapter.getItemCount() == 3);
        home.searchEditText.setText("dinner");
        await(() -> inbox.adapter.getItemCount() == 1);
    }

    @Test
    public void spamPageKeepsTheNewestSpamMessageOfEachThread() throws Exception {
        // The spam page shows one row for the alphanumeric sender's thread, its newest message,
        // and nothing for the ordinary number.
        sms("AB-BANKXX", "Congratulations, claim now", 1000, 1, 1);
        sms("AB-BANKXX", "Your statement is ready", 2000, 0, 1);
        sms("+15550009", "Lunch today?", 3000, 0, 1);
        MessageScreenFragment screen = messages(openMessagesTab());
        // Selecting tab 1 creates the spam page; idling lets the pager attach it before it is
        // looked up by position.
        screen.selectTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        SpamFragment spam = (SpamFragment) screen.pagerAdapter.fragmentsByPosition.get(1);
        await(() -> spam.messages.size() == 1);
        assertEquals("Your statement is ready", spam.messages.get(0).body);
        assertEquals(View.VISIBLE, spam.messageList.getVisibility());

        row(spam.messageList, 0).findViewById(R.id.root_layout).performClick();
        assertEquals("AB-BANKXX", shadowOf(app).getNextStartedActivity().getStringExtra("phoneNumber"));
    }

    @Test
    public void blockedPageListsBlockedSendersAndUnblocks() throws Exception {
        // Room refuses the main thread, so the block is written through room before the screen
        // loads.
        room(() -> {
            AppDatabase.getDatabase(app).getBlockedContactDao().insert(new BlockedContact("+15550007"));
            return null;
        });
        sms("+15550007", "Pick up", 1000, 0, 1);
        sms("+15550008", "Not blocked", 2000, 0, 1);
        MessageScreenFragment screen = messages(openMessagesTab());
        BlockedFragment blocked = (BlockedFragment) screen.pagerAdapter.fragmentsByPosition.get(2);
        // Only messages from blocked numbers appear on this page, one row here.
        await(() -> blocked.adapter.getItemCount() == 1);
        assertEquals("Pick up", blocked.allItems.get(0).body);

        // Unblocking asks for confirmation, and the number then leaves both Room and the page's
        // own set; this happens asynchronously, hence the wait.
        row(blocked.recyclerView, 0).findViewById(R.id.btnUnblock).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> blockedNumbers().isEmpty() && !blocked.blockedNumbers.contains("+15550007"));
    }

    private ConversationActivity openConversation(String number) {
        // Every conversation opened by this helper carries the contact name Ann, whatever the
        // number, so the title depends only on this extra.
        Intent intent = new Intent(app, ConversationActivity.class)
                .putExtra("contactName", "Ann")
                .putExtra("phoneNumber", number);
        ActivityController<ConversationActivity> controller = Robolectric.buildActivity(ConversationActivity.class, intent);
        return controller.setup().get();
    }

    @Test
    public void conversationLoadsTheThreadOldestFirstAndSendsAMessage() {
        // Only rows with this exact address load, ordered oldest first by date rather than by
        // insert order; type 2 makes First an outgoing message.
        sms("+15550001", "Second", 2000, 0, 1);
        sms("+15550001", "First", 1000, 1, 2);
        sms("+15550002", "Elsewhere", 1500, 1, 1);
        ConversationActivity activity = openConversation("+15550001");
        assertEquals("Ann", activity.titleText.getText().toString());
        assertEquals(2, activity.messages.size());
        assertEquals("First", activity.messages.get(0).body);
        assertTrue(activity.messages.get(0).outgoing);
        assertEquals("Second", activity.messages.get(1).body);

        // A message from another number does not join this conversation.
        LocalBroadcastManager.getInstance(app).sendBroadcast(
                new Intent("SMS_RECEIVED_ACTION").putExtra("sender", "+15550002").putExtra("body", "Not for Ann"));
        // The local broadcast is handled on the main looper, so the looper is idled before
        // checking that it was ignored.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.messages.size());

        activity.messageInput.setText("On my way");
        // Sending goes through SmsManager to the conversation's number, stores a row of type 2,
        // adds a row named You, shows a toast and clears the input.
        activity.findViewById(R.id.ivSend).performClick();
        assertEquals("On my way", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());
        assertEquals("+15550001", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
        try (Cursor sent = rows("type = 2 AND body = ?", "On my way")) {
            assertEquals(1, sent.getCount());
        }
        assertEquals("You", activity.messages.get(2).name);
        assertEquals("Message sent", ShadowToast.getTextOfLatestToast());
        assertEquals("", activity.messageInput.getText().toString());
    }

    @Test
    public void newMessageSearchesContactsAndOpensTheConversation() throws Exception {
        setUpContacts();
        MessageScreenFragment screen = messages(openMessagesTab());
        screen.newChatButton.performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AddNewMessageActivity.class.getName(), started.getComponent().getClassName());

        AddNewMessageActivity activity = Robolectric.buildActivity(AddNewMessageActivity.class, started).setup().get();
        // The screen lists contacts, not numbers, so three phone rows give two entries; filtering
        // by bo takes effect at once, without a wait.
        await(() -> activity.adapter.getItemCount() == 2);
        activity.searchEditText.setText("bo");
        assertEquals(1, activity.adapter.getItemCount());
        row(activity.recyclerView, 0).performClick();
        // Bob has two numbers: one is picked from a list.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Bob", opened.getStringExtra("contactName"));
        assertEquals("+15550022", opened.getStringExtra("phoneNumber"));
    }

    @Test
    public void forwardingFillsTheTextInTheChosenConversation() throws Exception {
        setUpContacts();
        Intent intent = new Intent(app, ForwardMessageActivity.class).putExtra("messageText", "See you");
        // The text arrives as the messageText extra, is passed on to the chosen conversation, and
        // waits there in the input box without being sent.
        ForwardMessageActivity activity = Robolectric.buildActivity(ForwardMessageActivity.class, intent).setup().get();
        await(() -> activity.adapter.getItemCount() == 2);
        row(activity.recyclerView, 0).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("+15550001", opened.getStringExtra("phoneNumber"));
        assertEquals("See you", opened.getStringExtra("messageText"));

        ConversationActivity conversation = Robolectric.buildActivity(ConversationActivity.class, opened).setup().get();
        assertEquals("See you", conversation.messageInput.getText().toString());
    }

    @Test
    public void aNumberInsideAnotherOfTheSameContactIsStillListed() throws Exception {
        setUpContacts();
        // The two rows belong to one contact, and one number ends the other; both numbers stay on
        // the single entry, joined by a newline.
        DialerTest.ContactRows.phones = new Object[][]{{2, "Bob", "+15550022"}, {2, "Bob", "5550022"}};
        ForwardMessageActivity activity = Robolectric.buildActivity(ForwardMessageActivity.class).setup().get();
        await(() -> activity.adapter.getItemCount() == 1);
        assertEquals("+15550022\n5550022", ((TextView) row(activity.recyclerView, 0).findViewById(R.id.add_new_number)).getText().toString());
    }

    @Test
    public void longPressDeletesOneMessage() {
        sms("+15550001", "Keep", 1000, 1, 1);
        sms("+15550001", "Drop", 2000, 1, 1);
        ConversationActivity activity = openConversation("+15550001");
        // A long press on position 1, the newer message, makes it the current message; menu item 2
        // asks to delete, and confirming removes it from both the list and the store.
        row(activity.messageRecycler, 1).performLongClick();
        assertEquals("Drop", activity.currentMessage.body);
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(menu).clickOnItem(2);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.messages.size());
        assertEquals("Keep", activity.messages.get(0).body);
        try (Cursor left = rows(null)) {
            assertEquals(1, left.getCount());
        }
    }

    /**
     * Each call reopens the overflow popup and returns the row from the newest popup, so a row
     * taken by an earlier call belongs to an earlier popup.
     */
    private View menuRow(ConversationActivity activity, int id) {
        activity.findViewById(R.id.iv_more).performClick();
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        return menu.getContentView().findViewById(id);
    }

    @Test
    public void deletingTheChatRemovesTheThread() {
        // Deleting the chat removes every row of this number's thread and leaves the other
        // number's row, confirmed with a toast.
        sms("+15550001", "Hi", 1000, 1, 1);
        sms("+15550002", "Keep me", 1000, 1, 1);
        ConversationActivity activity = openConversation("+15550001");
        menuRow(activity, R.id.rlDeleteChat).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(activity.messages.isEmpty());
        try (Cursor all = rows(null)) {
            assertEquals(1, all.getCount());
        }
        assertEquals("Chat deleted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMenuBlocksAndUnblocksTheNumberInRoom() throws Exception {
        // Block and unblock write Room off the main thread, so each step waits; once the block is
        // stored the menu label reads Unblock, and the same row then removes the number.
        ConversationActivity activity = openConversation("+15550004");
        menuRow(activity, R.id.rlBlock).performClick();
        await(() -> blockedNumbers().size() == 1);
        assertEquals("+15550004", blockedNumbers().get(0).number);

        View row = menuRow(activity, R.id.rlBlock);
        TextView label = row.findViewById(R.id.txtMenuBlock);
        await(() -> "Unblock".contentEquals(label.getText()));
        row.performClick();
        await(() -> blockedNumbers().isEmpty());
    }

    /** A GSM SMS-DELIVER PDU from +31641600986 saying "How are you?". */
    private static final String PDU = "07911326040000F0040B911346610089F60000208062917314080CC8F71D14969741F977FD07";

    /** The system delivers the PDU to the app, which stores it. */
    private void receiveSms() throws InterruptedException {
        // One part, stored as one row.
        receiveSms(1, 1);
    }

    /** The system delivers a message of that many parts, each this PDU; the app stores each part, giving {@code stored} rows. */
    private void receiveSms(int parts, int stored) throws InterruptedException {
        // The hex string is read two characters per byte, so its length must be even.
        byte[] pdu = new byte[PDU.length() / 2];
        for (int i = 0; i < pdu.length; i++) {
            pdu[i] = (byte) Integer.parseInt(PDU.substring(2 * i, 2 * i + 2), 16);
        }
        // Every part refers to the same byte array, so the receiver sees parts copies of one
        // message.
        Object[] pdus = new Object[parts];
        Arrays.fill(pdus, pdu);
        new SmsReceiver().onReceive(app, new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", pdus).putExtra("format", "3gpp"));
        // The receiver stores asynchronously, so the test polls until exactly stored rows hold the
        // text; after one earlier message, two parts give three rows, hence receiveSms(2, 3).
        await(() -> {
            try (Cursor c = rows("body = ?", "How are you?")) {
                return c.getCount() == stored;
            }
        });
    }

    @Test
    public void aReceivedSmsIsStoredAndNotifiedAndTheNotificationDismissed() throws Exception {
        // The conversation is opened before the message arrives, so it has to append the message
        // live.
        ConversationActivity open = openConversation("+31641600986");
        receiveSms();
        // The open conversation appends it.
        await(() -> open.messages.size() == 1 && "How are you?".equals(open.messages.get(0).body));
        // The stored row keeps the sender from the PDU and is unread.
        try (Cursor c = rows("body = ?", "How are you?")) {
            c.moveToFirst();
            assertEquals("+31641600986", c.getString(c.getColumnIndexOrThrow("address")));
            assertEquals(0, c.getInt(c.getColumnIndexOrThrow("read")));
        }
        // The receiver posts under id 1002; the notification is titled with the sender, has two
        // actions, and a tap opens the conversation with that number.
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(notifications).getNotification(1002));
        android.app.Notification notification = shadowOf(notifications).getNotification(1002);
        assertEquals("+31641600986", shadowOf(notification).getContentTitle());
        assertEquals(2, notification.actions.length);
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(ConversationActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("+31641600986", tap.getStringExtra("phoneNumber"));

        // Dismissal is an ACTION_DISMISS intent to the notification service, handled here by
        // calling onHandleIntent directly.
        Intent dismiss = new Intent(app, MessageNotificationService.class).setAction("ACTION_DISMISS");
        MessageNotificationService service = Robolectric.buildIntentService(MessageNotificationService.class, dismiss).create().get();
        service.onHandleIntent(dismiss);
        assertNull(shadowOf(notifications).getNotification(1002));

        // A message in two parts is notified with the text of both.
        receiveSms(2, 3);
        // The texts of the parts are joined with nothing between them.
        assertEquals("How are you?How are you?", shadowOf(shadowOf(notifications).getNotification(1002)).getContentText());
    }

    @Test
    public void aSenderMutedFromTheConversationMenuGetsNoNotification() throws Exception {
        ConversationActivity activity = openConversation("+31641600986");
        View mute = menuRow(activity, R.id.rlMute);
        // Muting turns the label to Unmute; the message from that sender is still stored, because
        // receiveSms waits for its row, but no notification 1002 is posted.
        mute.performClick();
        assertEquals("Unmute", ((TextView) mute.findViewById(R.id.txtMenuMute)).getText().toString());
        receiveSms();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull(shadowOf(notifications).getNotification(1002));
    }

    @Test
    public void theCarrierServiceReportsTheRadioOutcomeOfASend() throws Exception {
        DefaultSmsService service = Robolectric.setupService(DefaultSmsService.class);
        List<Integer> reported = new ArrayList<>();
        // Each send's sentIntent is fired with a radio result code: generic failure first, then
        // RESULT_OK. The callback receives ERROR for the first and OK for the second, in that
        // order.
        for (int outcome : new int[]{SmsManager.RESULT_ERROR_GENERIC_FAILURE, Activity.RESULT_OK}) {
            service.onSendTextSms("Hi", 1, "+15550001", 0, result -> reported.add(result.getSendStatus()));
            shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getSentIntent().send(app, outcome, null);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList(CarrierMessagingService.SEND_STATUS_ERROR, CarrierMessagingService.SEND_STATUS_OK), reported);
    }

    @Test
    public void wapPushIsHandedToTheDownloadService() {
        // A WAP push of the MMS type is passed to MmsDownloadService with its data bytes
        // unchanged.
        Intent push = new Intent("android.provider.Telephony.WAP_PUSH_DELIVER")
                .setType("application/vnd.wap.mms-message")
                .putExtra("data", new byte[]{1, 2, 3});
        new MmsReceiver().onReceive(app, push);

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MmsDownloadService.class.getName(), started.getComponent().getClassName());
        assertArrayEquals(new byte[]{1, 2, 3}, started.getByteArrayExtra("data"));
    }

    @Test
    public void otherWapActionsStartNothing() {
        // WAP_PUSH_RECEIVED, unlike WAP_PUSH_DELIVER, starts no service.
        new MmsReceiver().onReceive(app, new Intent("android.provider.Telephony.WAP_PUSH_RECEIVED"));
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void respondViaMessageSendsTheTextAndKeepsItInSent() {
        // The service takes the number from the smsto URI and the text from EXTRA_TEXT, sends it
        // through SmsManager and writes a row of type 2 for it.
        Intent respond = new Intent("android.intent.action.RESPOND_VIA_MESSAGE", Uri.fromParts("smsto", "+15550001", null))
                .putExtra(Intent.EXTRA_TEXT, "In a meeting");
        Robolectric.buildIntentService(SmsSendService.class, respond).create().get().onHandleIntent(respond);
        assertEquals("In a meeting", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());
        assertEquals("+15550001", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
        try (Cursor sent = rows("type = 2 AND address = ? AND body = ?", "+15550001", "In a meeting")) {
            assertEquals(1, sent.getCount());
        }
    }
}
