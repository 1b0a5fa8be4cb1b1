/*
 * Drives the app's call handling under Robolectric by handing the in-call service calls it cannot
 * tell from real ones, then checking what follows: notifications under fixed ids, activities
 * started, alarms set, torch state and the requests the app sends back to telecom. addCall is the
 * shared entry point, and the blocking tests reuse it. It builds a real Call wired to a recording
 * adapter, so each answer, reject or disconnect the app issues lands as strings in a list.
 * Notification buttons are replayed by starting NotificationManagerService with an action built
 * from ACTION. Results the app produces later are idled out of the main looper or polled with
 * await.
 */
package com.dalvodex.flash.callerscreen.caller;

import static com.dalvodex.flash.callerscreen.caller.DialerTest.text;
import static com.dalvodex.flash.callerscreen.caller.StartTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.telecom.Call;
import android.telecom.TelecomManager;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.main.CallParentActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.main.NotificationManagerService;
import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.main.PostCallSummaryActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.service.CallService;
import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.service.MissedCallNotificationService;
import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.service.MissedCallReceiver;
import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.service.notification.NotificationReminderReceiver;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.ButtonThemeActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.CallOutcomeActivity;

import flash.FlashController;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The call engine: calls added to and removed from the InCallService, its notifications and screens. */
@RunWith(RobolectricTestRunner.class)
public class CallsTest {
    /**
     * Prefix of the intent actions NotificationManagerService handles; a test appends the action
     * name, as in ACTION + "ACCEPT_CALL".
     */
    private static final String ACTION = "com.dalvodex.flash.callerscreen.caller.IphoneCallerId.action.";
    private Application app;
    private NotificationManager notifications;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The call-log provider keeps its rows in a static list, so the list is emptied before the
        // provider is registered again; otherwise rows added by an earlier test would be read
        // here.
        StartTest.CallLogRows.ROWS.clear();
        // Both providers are registered under the real authorities, so the app's own resolver
        // queries for calls and contacts reach them.
        Robolectric.setupContentProvider(StartTest.CallLogRows.class, CallLog.AUTHORITY);
        Robolectric.setupContentProvider(DialerTest.ContactRows.class, ContactsContract.AUTHORITY);
        // These permissions are granted up front so the app's permission checks pass in every test
        // of this class.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG,
                Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE);
        // posted(id) reads notifications through the shadow of this manager.
        notifications = app.getSystemService(NotificationManager.class);
    }

    /** Telecom's side of the calls: the adapter methods the app invoked, by name. */
    private final List<String> telecomRequests = new ArrayList<>();

    /** Telecom hands the service a call with this id, number and state; the adapter methods the app invokes go into requests. */
    static Call addCall(CallService service, String id, String number, int state, List<String> requests) throws Exception {
        // The adapter interface is hidden from the SDK, so it is loaded by name and implemented by
        // a dynamic proxy that records instead of calling telecom.
        Class<?> adapterInterface = Class.forName("com.android.internal.telecom.IInCallAdapter");
        Object binder = Proxy.newProxyInstance(adapterInterface.getClassLoader(), new Class<?>[]{adapterInterface},
                (proxy, method, args) -> {
                    // Each call is recorded twice: first the bare name, so a test can check that
                    // answerCall happened at all, then the name with its arguments. For example,
                    // rejecting call "7" with a reply is recorded as "rejectCall" and as
                    // "rejectCall[7, true, <reply text>]".
                    requests.add(method.getName());
                    requests.add(method.getName() + Arrays.toString(args));
                    return null;
                });
        // Call talks to telecom only through the InCallAdapter wrapper, so the proxy is wrapped in
        // one before the Call is built.
        Class<?> adapterClass = Class.forName("android.telecom.InCallAdapter");
        Object adapter = ReflectionHelpers.callConstructor(adapterClass, ClassParameter.from(adapterInterface, binder));
        Class<?> phoneClass = Class.forName("android.telecom.Phone");
        // The Call comes from its hidden constructor with no Phone. Its id is the one the
        // ParcelableCall gets below, and it is the first argument the recorded requests carry.
        Call call = ReflectionHelpers.callConstructor(Call.class, ClassParameter.from(phoneClass, null),
                ClassParameter.from(String.class, id), ClassParameter.from(adapterClass, adapter),
                ClassParameter.from(String.class, RuntimeEnvironment.getApplication().getPackageName()), ClassParameter.from(int.class, 34));

        // Call.Details has no public constructor, so details are built the way telecom delivers
        // them: a ParcelableCall from its builder, turned into Details by
        // createFromParcelableCall.
        Class<?> builderClass = Class.forName("android.telecom.ParcelableCall$ParcelableCallBuilder");
        Object builder = builderClass.getConstructor().newInstance();
        builderClass.getMethod("setId", String.class).invoke(builder, id);
        builderClass.getMethod("setState", int.class).invoke(builder, state);
        // The number becomes a tel: URI, the form getHandle() returns for a phone call.
        builderClass.getMethod("setHandle", Uri.class).invoke(builder, Uri.fromParts("tel", number, null));
        // The three list fields are set to empty lists before the ParcelableCall is created, so
        // the Details made from it carry empty lists.
        for (String list : new String[]{"setCannedSmsResponses", "setChildCallIds", "setConferenceableCallIds"}) {
            builderClass.getMethod(list, List.class).invoke(builder, new ArrayList<String>());
        }
        Object parcelable = builderClass.getMethod("createParcelableCall").invoke(builder);
        Call.Details details = (Call.Details) Call.Details.class.getMethod("createFromParcelableCall",
                Class.forName("android.telecom.ParcelableCall")).invoke(null, parcelable);
        // The shadow must hold the details and the state, because getDetails() and getState() on
        // the Call read them from it.
        shadowOf(call).setDetails(details);
        shadowOf(call).setState(state);
        // The call joins the service's call list before onCallAdded runs, so app code that reads
        // getCalls() during the callback already finds it.
        shadowOf(service).addCall(call);
        service.onCallAdded(call);
        return call;
    }

    /**
     * Returns null while nothing is posted under that id; the await loops poll for exactly that.
     */
    private Notification posted(int id) {
        return shadowOf(notifications).getNotification(id);
    }

    private void send(String action) {
        // Each send starts a fresh service instance whose intent carries the action, the way a
        // notification button's intent reaches the service.
        ServiceController<NotificationManagerService> controller =
                Robolectric.buildService(NotificationManagerService.class, new Intent(app, NotificationManagerService.class).setAction(action));
        // create() followed by startCommand with flags 0 and start id 1 runs onStartCommand before
        // send returns.
        controller.create().startCommand(0, 1);
    }

    @Test
    public void ringingCallPostsTheIncomingNotificationAndAcceptOpensTheCallScreen() throws Exception {
        CallService service = Robolectric.setupService(CallService.class);
        addCall(service, "1", "+15550001", Call.STATE_RINGING, telecomRequests);
        // The incoming notification is polled for rather than read straight after onCallAdded.
        await(() -> posted(4242) != null);

        // contentView is a RemoteViews; applying it inflates the custom layout, so its text views
        // can be read.
        View content = posted(4242).contentView.apply(app, null);
        assertEquals("Ann", text(content, R.id.txtPopName));
        assertEquals("+15550001", text(content, R.id.txtPopNumber));

        // The accept action must do two things: answer the call, seen as answerCall on the
        // adapter, and start the call screen with the notification flag and the caller's number.
        send(ACTION + "ACCEPT_CALL");
        Intent screen = shadowOf(app).getNextStartedActivity();
        assertEquals(CallParentActivity.class.getName(), screen.getComponent().getClassName());
        assertTrue(screen.getBooleanExtra("fromNotification", false));
        assertEquals("+15550001", screen.getStringExtra("incomingNumber"));
        assertTrue(telecomRequests.contains("answerCall"));
    }

    @Test
    public void outgoingCallOpensTheCallScreenAndTheLastCallEndingOpensThePostCallSummary() throws Exception {
        CallService service = Robolectric.setupService(CallService.class);
        Call call = addCall(service, "2", "+15550002", Call.STATE_DIALING, telecomRequests);
        // Idling the main looper runs the work the app queued on it, and only then is the started
        // activity read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent screen = shadowOf(app).getNextStartedActivity();
        assertEquals(CallParentActivity.class.getName(), screen.getComponent().getClassName());
        assertTrue(screen.getBooleanExtra("isNew", false));

        // Removing the call from the shadow first leaves getCalls() empty when onCallRemoved runs.
        // That is the "last call ended" case, and it opens the summary.
        shadowOf(service).removeCall(call);
        service.onCallRemoved(call);
        shadowOf(Looper.getMainLooper()).idle();
        Intent summary = shadowOf(app).getNextStartedActivity();
        assertEquals(PostCallSummaryActivity.class.getName(), summary.getComponent().getClassName());
        assertEquals("+15550002", summary.getStringExtra("number"));
    }

    @Test
    public void callReminderPostsItsNotificationWithCallAndMessage() {
        // The receiver is called directly, with no action and only the reminder number extra.
        new NotificationReminderReceiver().onReceive(app, new Intent().putExtra("reminderNumber", "+15550001"));
        Notification reminder = posted(4245);
        assertNotNull(reminder);
        // The title is expected to hold the contact name the contacts provider returns for the
        // number.
        assertTrue(reminder.extras.getString(Notification.EXTRA_TITLE).contains("Ann"));
        assertEquals("CALL", reminder.actions[0].title.toString());
        assertEquals("MESSAGE", reminder.actions[1].title.toString());
    }

    @Test
    public void declineFromTheNotificationRejectsTheRingingCall() throws Exception {
        CallService service = Robolectric.setupService(CallService.class);
        addCall(service, "3", "+15550003", Call.STATE_RINGING, telecomRequests);
        await(() -> posted(4242) != null);

        // Declining from the notification must reach the adapter as rejectCall.
        send(ACTION + "DECLINE_CALL");
        assertTrue(telecomRequests.contains("rejectCall"));
    }

    @Test
    public void callScreenAnswersTheRingingCallThenShowsTheControlsAndHangsUp() throws Exception {
        CallService service = Robolectric.setupService(CallService.class);
        Call call = addCall(service, "4", "+15550001", Call.STATE_RINGING, telecomRequests);
        CallParentActivity screen = callScreen();
        // The answer panel appears once the screen picks up the ringing call. The video player's
        // controller must not be shown over it.
        await(() -> screen.findViewById(R.id.rlAnswerLayout).getVisibility() == View.VISIBLE);
        assertFalse(screen.findViewById(com.google.android.exoplayer2.ui.R.id.exo_controller).isShown());
        screen.findViewById(R.id.iv_Accept).performClick();
        assertTrue(telecomRequests.contains("answerCall"));

        // The shadow's state is set before the change is signalled, so callbacks that read
        // getState() see the active state.
        shadowOf(call).setState(Call.STATE_ACTIVE);
        shadowOf(call).triggerStateChanged(Call.STATE_ACTIVE);
        await(() -> screen.findViewById(R.id.llCallControls).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.rlAnswerLayout).getVisibility());
        // An active call gets its own notification under id 4243, apart from the ringing one under
        // 4242.
        await(() -> posted(4243) != null);
        assertEquals("Hang Up", posted(4243).actions[0].title.toString());

        screen.findViewById(R.id.ivCallEnd).performClick();
        assertTrue(telecomRequests.contains("disconnectCall"));
    }

    @Test
    public void missedCallPostsItsNotificationAndCallBackPlacesTheCall() throws Exception {
        Robolectric.setupService(CallService.class);
        StartTest.addCall("+15550001", "Ann", CallLog.Calls.MISSED_TYPE, 1000L, 0);

        new MissedCallReceiver().onReceive(app, new Intent(TelecomManager.ACTION_SHOW_MISSED_CALLS_NOTIFICATION)
                .putExtra(TelecomManager.EXTRA_NOTIFICATION_PHONE_NUMBER, "+15550001"));
        // The receiver hands the work to MissedCallNotificationService. Robolectric only records a
        // started service, so the test creates it and runs onHandleIntent with the same intent.
        Intent update = shadowOf(app).getNextStartedService();
        assertEquals(MissedCallNotificationService.class.getName(), update.getComponent().getClassName());
        Robolectric.buildIntentService(MissedCallNotificationService.class, update).create().get().onHandleIntent(update);
        await(() -> posted(4244) != null);
        Notification notification = posted(4244);
        // The title is fixed text and the body is the contact name looked up for the missed
        // number.
        assertEquals("Missed Call", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Ann", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("CALL BACK", notification.actions[0].title.toString());

        // Calling back must place one outgoing call through TelecomManager, addressed to the
        // missed number as a tel: URI.
        send(ACTION + "CALLBACK");
        assertEquals(Uri.fromParts("tel", "+15550001", null),
                shadowOf(app.getSystemService(TelecomManager.class)).getOnlyOutgoingCall().address);
    }

    @Test
    public void postCallSettingSwitchedOffKeepsTheSummaryClosedAndThePopupPositionIsSaved() throws Exception {
        // setup() takes the settings screen through create, start and resume, so its switches show
        // the stored values; the post-call switch starts out on.
        CallOutcomeActivity settings = Robolectric.buildActivity(CallOutcomeActivity.class).setup().get();
        assertTrue(settings.postCallScreenSwitch.isChecked());
        // Tapping the row, not the switch itself, turns the setting off.
        settings.findViewById(R.id.rLout_post_call_screen).performClick();
        assertFalse(settings.postCallScreenSwitch.isChecked());
        settings.findViewById(R.id.ll_top_pop).performClick();
        // The popup position is kept in the same preferences file the other tests use for the
        // app's settings.
        assertEquals("top", app.getSharedPreferences("app.VideoStatusPref", 0).getString("popup_position", null));

        CallService service = Robolectric.setupService(CallService.class);
        Call call = addCall(service, "5", "+15550005", Call.STATE_ACTIVE, telecomRequests);
        shadowOf(Looper.getMainLooper()).idle();
        // The call screen started for the active call is discarded, so the final check only sees
        // what the removal starts.
        shadowOf(app).clearNextStartedActivities();
        shadowOf(service).removeCall(call);
        service.onCallRemoved(call);
        shadowOf(Looper.getMainLooper()).idle();
        // With the setting off, ending the last call starts no activity at all, the summary
        // included.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The call screen as the call service opens it for a new call. */
    private CallParentActivity callScreen() {
        // The isNew extra is the one the outgoing-call test shows the service setting when it
        // opens the screen for a new call.
        return Robolectric.buildActivity(CallParentActivity.class,
                new Intent(app, CallParentActivity.class).putExtra("isNew", true)).setup().get();
    }

    /** A call from Ann rings on the call screen. */
    private CallParentActivity ringingScreen(String id) throws Exception {
        // Rings a call from the first contact's number on a newly set-up service.
        return ringingScreen(Robolectric.setupService(CallService.class), id, "+15550001");
    }

    /**
     * Overload for tests that ring several calls on one service, each with its own id and number.
     * It returns only once the answer panel is visible.
     */
    private CallParentActivity ringingScreen(CallService service, String id, String number) throws Exception {
        addCall(service, id, number, Call.STATE_RINGING, telecomRequests);
        CallParentActivity screen = callScreen();
        await(() -> screen.findViewById(R.id.rlAnswerLayout).getVisibility() == View.VISIBLE);
        return screen;
    }

    /**
     * Same order as a removal from telecom: the shadow list first, then the callback, then the
     * main looper so that queued UI work runs.
     */
    private void remove(CallService service, Call call) {
        shadowOf(service).removeCall(call);
        service.onCallRemoved(call);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ringingPanelShowsTheCallerAndTheChosenButtons() throws Exception {
        // The button theme is chosen through its settings screen before the call rings, so the
        // panel built afterwards uses it.
        Robolectric.buildActivity(ButtonThemeActivity.class).setup().get().selectCallTheme(2);
        View panel = ringingScreen("6").findViewById(R.id.rlAnswerLayout);
        await(() -> "Ann".equals(text(panel, R.id.txtRingName)));
        assertTrue(text(panel, R.id.txtRingNumber).contains("+15550001"));
        assertEquals(View.VISIBLE, panel.findViewById(R.id.llRingActions).getVisibility());
        assertEquals(View.GONE, panel.findViewById(R.id.slideToActAnswer).getVisibility());
        ImageView accept = panel.findViewById(R.id.iv_Accept);
        // Drawables loaded from one resource share a ConstantState. A bitmap with a different one
        // shows that the default accept image has been replaced by the theme's image.
        Object defaultImage = accept.getContext().getDrawable(R.drawable.call_control_accept).getConstantState();
        await(() -> accept.getDrawable() instanceof BitmapDrawable && accept.getDrawable().getConstantState() != defaultImage);
    }

    @Test
    public void messageDeclinesTheRingingCallWithTheChosenReply() throws Exception {
        ringingScreen("7").findViewById(R.id.txtRingMessage).performClick();
        // The second reply in the list is picked. The reject is expected with the call id, true
        // and that reply's text.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertTrue(telecomRequests.contains("rejectCall[7, true, " + app.getString(R.string.driving_right_now) + "]"));
    }

    @Test
    public void remindMeDeclinesAndAnHourLaterPostsTheReminderOfEachCaller() throws Exception {
        CallService service = Robolectric.setupService(CallService.class);
        // Remind me rejects without a message, so the recorded arguments are the id, false and
        // null.
        ringingScreen(service, "8", "+15550001").findViewById(R.id.txtRemindMe).performClick();
        assertTrue(telecomRequests.contains("rejectCall[8, false, null]"));
        // The first call is removed before the second one rings, so the second screen deals only
        // with the new call.
        remove(service, service.getCalls().get(0));
        ringingScreen(service, "10", "+15550002").findViewById(R.id.txtRemindMe).performClick();
        assertTrue(telecomRequests.contains("rejectCall[10, false, null]"));

        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // One alarm is expected for each reminded call.
        assertEquals(2, alarms.getScheduledAlarms().size());
        for (String caller : new String[]{"Ann", "+15550002"}) {
            // The alarms are taken in the order the shadow hands them out, the first caller's
            // reminder first.
            ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
            // 59 * 60000 ms is 59 minutes, so each alarm must fire more than 59 minutes from now,
            // about an hour after the decline.
            assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis() + 59 * 60000);
            alarms.fireAlarm(alarm);
            shadowOf(Looper.getMainLooper()).idle();
            // The first caller is expected by contact name, the second by its bare number.
            assertTrue(posted(4245).extras.getString(Notification.EXTRA_TITLE).contains(caller));
        }
    }

    @Test
    public void anAnsweredCallShowsTheCallerNotAConferenceCall() throws Exception {
        // The call is already active when the screen opens; the screen must show the single
        // caller's name, not a conference entry.
        addCall(Robolectric.setupService(CallService.class), "9", "+15550001", Call.STATE_ACTIVE, telecomRequests);
        CallParentActivity screen = callScreen();
        await(() -> "Ann".equals(screen.contactNameText.getText().toString()));
    }

    /** The call screen as a tap on the ringing heads-up opens it. */
    private CallParentActivity tappedScreen() throws Exception {
        await(() -> posted(4242) != null);
        // The tap's PendingIntent is unpacked to the Intent it wraps, and the screen is built from
        // exactly that intent.
        Intent tap = shadowOf(posted(4242).contentIntent).getSavedIntent();
        CallParentActivity screen = Robolectric.buildActivity(CallParentActivity.class, tap).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void ringingCallsShowEachCallersOwnThemeElseTheThemeForAllContactsWithoutPlayerControls() throws Exception {
        // There are two theme sources. "imagepath" in the settings file applies to every caller,
        // while the VideoSave file maps a phone number to that caller's own theme.
        app.getSharedPreferences("app.VideoStatusPref", 0).edit().putString("imagepath", "/themes/all.jpg").commit();
        app.getSharedPreferences("VideoSave", 0).edit().putString("+15550001", "/themes/ann.jpg").commit();
        CallService service = Robolectric.setupService(CallService.class);
        Call ann = addCall(service, "6", "+15550001", Call.STATE_RINGING, telecomRequests);
        CallParentActivity screen = tappedScreen();
        // The first caller has an entry of its own, so it wins over the all-contacts theme. The
        // mask and the player are set up as well.
        assertEquals("/themes/ann.jpg", screen.pureWallpaperView.videoPath);
        assertEquals(View.VISIBLE, screen.pureWallpaperView.maskView.getVisibility());
        assertNotNull(screen.pureWallpaperView.player);

        // The second caller has no entry of its own, so its screen falls back to the all-contacts
        // path.
        remove(service, ann);
        addCall(service, "11", "+15550002", Call.STATE_RINGING, telecomRequests);
        assertEquals("/themes/all.jpg", tappedScreen().pureWallpaperView.videoPath);
    }

    @Test
    public void callScreenClosesWhenTheLastCallIsRemoved() throws Exception {
        CallService service = Robolectric.setupService(CallService.class);
        Call call = addCall(service, "7", "+15550001", Call.STATE_ACTIVE, telecomRequests);
        CallParentActivity screen = callScreen();
        // The looper is idled so the screen has handled the active call before the check that it
        // stays open.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());

        remove(service, call);
        // Finishing is polled rather than checked once.
        await(screen::isFinishing);
    }

    @Test
    public void flashAlertBlinksWhileACallRingsAndEndsOffWhenItIsAnswered() throws Exception {
        // The controller instance is cleared, so this test gets one that starts after the camera
        // below is registered.
        FlashController.instance = null;
        CameraManager cameras = app.getSystemService(CameraManager.class);
        // Camera "0" is added with default characteristics, so the torch has a camera to switch.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        app.getSharedPreferences("app.VideoStatusPref", 0).edit().putBoolean("flash", true).commit();
        CallService service = Robolectric.setupService(CallService.class);
        Call call = addCall(service, "8", "+15550001", Call.STATE_RINGING, telecomRequests);
        // Ten seconds of looper time let the blinking start. The torch must then read the opposite
        // state 400 ms later, which shows it is toggling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        boolean lit = shadowOf(cameras).getTorchMode("0");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(!lit, shadowOf(cameras).getTorchMode("0"));

        // Once the call is active, the torch must read off at each of three checks 400 ms apart:
        // the blinking has stopped and the torch was left off.
        shadowOf(call).setState(Call.STATE_ACTIVE);
        shadowOf(call).triggerStateChanged(Call.STATE_ACTIVE);
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            assertFalse(shadowOf(cameras).getTorchMode("0"));
        }
    }
}
