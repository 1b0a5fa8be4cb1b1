/*
 * Full-screen in-call activity that shows over the lock screen, turns and keeps the screen on, and
 * displays the current call's state, a running timer, contact details and a wallpaper player.
 * onCreate wires the views and helpers and registers itself with the running CallService instance,
 * so the service can reach it through the callSettings and callHelper fields. Call state changes
 * come in through updateCallInfo and updateCallState, which rewrite the timer label and hand
 * further UI work to CallActivityTask and TaskRunnable objects by numeric code. refreshCalls
 * re-reads the call list whenever the update_call_list key fires, and the lifecycle methods
 * release the wake lock and the video player when the screen goes away.
 */
package com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.main;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.SystemClock;
import android.telecom.Call;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.view.ViewCompat;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.service.CallService;
import com.dalvodex.flash.callerscreen.caller.phonedialer.VideoCropClip.PurePlayerViewX.ConfigurePurePlayerView;
import com.google.android.material.textview.MaterialTextView;

import callerinfo.CallerInfoHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import app.dialer.CallActivityTask;
import app.dialer.CallNotificationTask;

import dialogs.ChunkScanner;

import java.util.Iterator;
import java.util.List;

import listener.CallScreenCallback;
import listener.CallStateListener;

import lockscreen.LockScreenHelper;

import calls.CallUtils;

import screen.ScreenSetup;

import storage.CallManager;
import app.storage.PrefsStore;

import task.MenuPresenterHolder;
import app.task.TaskRunnable;

import handlers.ResourceSource;

import androidx.appcompat.app.AppCompatActivity;
import callnotify.CallerInfo;

@SuppressLint({"WrongConstant"})
public class CallParentActivity extends AppCompatActivity implements CallScreenCallback, CallStateListener {
    public static final int INITIAL_VALUE = 0;
    // This class only releases the lock; releaseWakeLock sets the field to null afterwards, so
    // later calls do nothing.
    public PowerManager.WakeLock wakeLock;
    // When true, a non-conference call with a number is redrawn on the UI thread through task code
    // 4; when false, updateCallState starts a background TaskRunnable with code 8 instead. Nothing
    // in this class sets it.
    public boolean isReady = false;
    public Drawable contactPhoto;
    public String phoneNumber;
    public Chronometer callTimer;
    public Group holdDetailsGroup;
    public TextView contactNameText, numberText;
    public CircleImageView contactAvatar;
    public ConfigurePurePlayerView pureWallpaperView;
    public CallManager callManager;
    public PrefsStore prefs;
    public ImageView phoneAccountIcon;
    public ImageView conferenceInfoIcon;
    public MaterialTextView contactNameView;
    public RelativeLayout topLayout;
    public CallerInfoHelper callerInfoHelper;


    // Stops the timer, then writes a label for the connecting, disconnecting, dialing, holding or
    // ringing states; only STATE_ACTIVE restarts it, and any other state leaves it stopped with
    // its last text. Afterwards a conference call posts task code 4, while an ordinary call hides
    // the conference icon and then chooses task 4 or a background TaskRunnable depending on
    // isReady.
    public final void updateCallState(Call call, boolean isConference) {
        if (call != null && this.callTimer != null) {
            this.callTimer.stop();
            int state = call.getState();
            if (state == Call.STATE_CONNECTING) {
                this.callTimer.setText(this.getResources().getString(R.string.connecting));
            } else if (state == Call.STATE_DISCONNECTING) {
                this.callTimer.setText(this.getResources().getString(R.string.disconnecting));
            } else if (state == Call.STATE_DIALING) {
                this.callTimer.setText(this.getResources().getString(R.string.dialing));
            } else if (state == Call.STATE_HOLDING) {
                this.callTimer.setText(this.getResources().getString(R.string.hold));
            } else if (state == Call.STATE_RINGING) {
                this.callTimer.setText(this.getResources().getString(R.string.ringing));
            } else {
                if (state == Call.STATE_ACTIVE) {
                    // Start the timer from the moment the call was connected
                    if (call.getDetails() == null) {
                        this.callTimer.setBase(0L);
                    } else {
                        // Back-dates the base by the time already spent connected: if the call
                        // connected 30,000 ms ago, the base becomes elapsedRealtime minus 30,000
                        // and the chronometer shows 00:30 at once instead of starting from 00:00.
                        this.callTimer.setBase(SystemClock.elapsedRealtime() - (System.currentTimeMillis() - call.getDetails().getConnectTimeMillis()));
                    }

                    this.callTimer.start();
                }

            }
        }

        if (isConference) {
            // Errors from posting the conference task are printed and swallowed, so the timer
            // update above still stands.
            try {
                this.runOnUiThread(new CallActivityTask(this, 4));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            this.conferenceInfoIcon.setVisibility(View.GONE);
            // The number is the scheme-specific part of the call handle, such as the digits after
            // tel:; a null handle gives a null number and no task is started.
            String number = call.getDetails().getHandle() != null ? call.getDetails().getHandle().getSchemeSpecificPart() : null;
            if (number != null) {
                if (this.isReady) {
                    this.runOnUiThread(new CallActivityTask(this, 4));
                } else {
                    (new Thread(new TaskRunnable(this, number, call, 8))).start();
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    // Can run from onPause, onStop and onDestroy in turn; isHeld is checked first because
    // releasing a lock that is not held throws, and clearing the field makes later calls fall
    // through.
    public final void releaseWakeLock() {
        try {
            if (this.wakeLock != null) {
                if (this.wakeLock.isHeld()) {
                    this.wakeLock.release();
                }

                this.wakeLock = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // With showHoldDetails true the hold group is shown and contactNameView gets a name; with
    // false the group is hidden, the name cleared and the work passed to updateCallState. Only a
    // call that has the conference property while isConference is true shows Conference Call;
    // otherwise the view shows the contact name from CallUtils, falling back to the raw number,
    // and a call with no number leaves the view unchanged.
    public final void updateCallInfo(boolean showHoldDetails, Call call, boolean isConference) {
        if (showHoldDetails) {
            this.holdDetailsGroup.setVisibility(View.VISIBLE);
        } else {
            this.holdDetailsGroup.setVisibility(View.GONE);
            this.contactNameView.setText("");
            this.updateCallState(call, isConference);
        }

        if (showHoldDetails && call != null) {
            if (!call.getDetails().hasProperty(Call.Details.PROPERTY_CONFERENCE) || !isConference) {
                String number = call.getDetails().getHandle() != null ? call.getDetails().getHandle().getSchemeSpecificPart() : null;
                if (number == null) {
                    return;
                }

                String contactName = CallUtils.getContactName(this, number);
                if (contactName == null) {
                    this.contactNameView.setText(number);
                } else {
                    this.contactNameView.setText(contactName);
                }

                return;
            }

            this.contactNameView.setText("Conference Call");
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout draws behind the system bars, and the ResourceSource built with code 10
        // receives the window insets for the root view.
        EdgeToEdge.enable(this);

        setContentView(R.layout.icall_activity_parent_call);
        View mainView = this.findViewById(R.id.main);
        ResourceSource insetsListener = new ResourceSource(10);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsListener);
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().hide();
        }
        ScreenSetup.apply(this);
        // Portrait is locked on every API level except 26 (Android 8.0).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        this.getWindow().getDecorView().setSystemUiVisibility(this.getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // On API 27 and above LockScreenHelper applies the show-when-locked and turn-screen-on
        // behaviour; the window flags below are added on all versions as well.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            try {
                LockScreenHelper.showWhenLocked(this);
                LockScreenHelper.turnScreenOn(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.pureWallpaperView = this.findViewById(R.id.pureLiveWallpaper);
        this.contactAvatar = this.findViewById(R.id.civUser);
        this.phoneAccountIcon = this.findViewById(R.id.acIvPhoneAccount);
        this.conferenceInfoIcon = this.findViewById(R.id.ivConferenceInfo);
        this.contactNameView = this.findViewById(R.id.mtrlTxtSwapContactName);
        this.holdDetailsGroup = this.findViewById(R.id.groupHoldDetails);
        this.contactNameText = this.findViewById(R.id.txtContactName);
        this.numberText = this.findViewById(R.id.txtContNumber);
        this.callTimer = this.findViewById(R.id.txtChronometer);
        ConstraintLayout mainLayout = this.findViewById(R.id.main);

        ImageView blackOverlay = this.findViewById(R.id.iv_blackOverlay);
        this.topLayout = this.findViewById(R.id.rLout_Top);
        // PrefsStore is built with code 7, the same code NotificationManagerService and
        // PostCallSummaryActivity use.
        this.prefs = new PrefsStore(this, 7);
        this.callManager = new CallManager(this, this.prefs);
        this.callerInfoHelper = new CallerInfoHelper(this, this.contactNameView, this.conferenceInfoIcon);
        // CallService.instance is static and is null when the service is not running; the activity
        // is then not registered with it.
        CallService service = CallService.instance;
        if (service != null) {
            service.callSettings = this;
            service.callHelper = this;
        }
        // Each post to the update_call_list key rebuilds the call list; the observer is registered
        // with this activity as its owner.
        CallUtils.forKey("update_call_list").observe(this, removedCall -> this.refreshCalls());

        // Either the fromNotification extra, set by NotificationManagerService.answerCall, or
        // isNew marks a launch for a live call; only then is task code 3 run on a new thread and
        // the call list refreshed.
        boolean launchedForCall = false;
        if (this.getIntent().getBooleanExtra("fromNotification", false)) {
            launchedForCall = true;
        } else if (this.getIntent().getBooleanExtra("isNew", false)) {
            launchedForCall = true;
        }

        if (launchedForCall) {
            (new Thread(new CallActivityTask(this, 3))).start();
            this.refreshCalls();
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        // The wake lock is dropped as soon as the screen leaves the foreground, and the wallpaper
        // player is released; onResume posts task code 2 on the same view when the screen returns.
        this.releaseWakeLock();

        try {
            if (this.pureWallpaperView != null) {
                this.pureWallpaperView.releasePlayer();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.releaseWakeLock();
        // The CallManager built in onCreate is released only here, at the end of the activity's
        // life.
        if (this.callManager != null) {
            this.callManager.release();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            if (this.pureWallpaperView != null) {
                // post queues the task on the UI thread's message queue through the view instead
                // of running it inline.
                this.pureWallpaperView.post(new CallActivityTask(this, 2));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onStart() {
        super.onStart();

    }

    @Override
    public final void onStop() {
        super.onStop();
        this.releaseWakeLock();
    }

    // For each current call, builds a MenuPresenterHolder from the call and its state and posts
    // TaskRunnable code 7 with a freshly fetched list; the list is read again on each pass, so a
    // call added or removed meanwhile is seen by later tasks. A null or empty list posts
    // CallActivityTask code 0 instead.
    public final void refreshCalls() {
        List calls = ChunkScanner.getCalls(this.getApplicationContext());
        if (calls != null && !calls.isEmpty()) {
            Iterator iterator = calls.iterator();

            while (iterator.hasNext()) {
                Call call = (Call) iterator.next();
                MenuPresenterHolder presenterHolder = new MenuPresenterHolder(call, call.getState(), 2);
                List currentCalls = ChunkScanner.getCalls(this.getApplicationContext());
                this.runOnUiThread(new TaskRunnable(this, presenterHolder, currentCalls, 7));
            }
        } else {
            this.runOnUiThread(new CallActivityTask(this, 0));
        }

    }

    // A new CallerInfo is created for each call and handed, with this activity, the call, the
    // conference flag and the service, to a CallNotificationTask on its own thread.
    public final void startCallTask(CallService service, Call call, boolean isConference) {
        CallerInfo callerInfo = new CallerInfo();
        Thread thread = new Thread(new CallNotificationTask(this, call, isConference, callerInfo, service));
        thread.start();
    }
}
