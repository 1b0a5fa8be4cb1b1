/*
 * Screen shown after a call that presents the number from the number extra, the caller's details,
 * a native ad and actions to call back, message, block or unblock and close. onCreate binds the
 * views, starts the ad load, schedules a DelayedRunnable after five seconds and loads caller
 * details on an io thread, delivering them on the main thread through ResultObserver. Most button
 * handlers end in exitScreen, which starts a log-clearing task and finishes the activity along
 * with its task. The static instance field points at the live screen between onCreate and
 * onDestroy.
 */
package com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.main;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.DbUtil;

import calls.ClearCallLogTask;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.service.CallService;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.views.RoundContactView;
import com.facebook.shimmer.ShimmerFrameLayout;


import app.dialer.PostCallClickListener;

import app.events.MultiPurposeDelegate;

import dialogs.ChunkScanner;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import observer.ResultObserver;

import calls.CallUtils;

import tasks.Task;

import runnables.DelayedRunnable;

import io.reactivex.schedulers.Schedulers;

import screen.ScreenSetup;

import storage.PermissionRequest;
import app.storage.PrefsStore;

import text.TextJoiner;

import androidx.appcompat.app.AppCompatActivity;
import callerid.CallerInfo;

public class PostCallSummaryActivity extends AppCompatActivity {

    /**
     * Set in onCreate and cleared in onDestroy only while it still refers to this object, so
     * destroying an older screen does not clear a newer one.
     */
    public static PostCallSummaryActivity instance;
    public LinearLayout mainLayout, messageLayout, callLayout, editLayout;
    public ImageView closeButton;
    public TextView durationView, contactNameView, contactNumberText, viewProfileText;
    public FrameLayout nativeAdFrame;
    public ShimmerFrameLayout loadingShimmer;
    public RelativeLayout adsLayout;
    public RoundContactView contactView;
    public String number;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.icall_activity_post_call);
        ScreenSetup.apply(this);
        instance = this;
        this.mainLayout = findViewById(R.id.linLout);
        this.contactView = findViewById(R.id.roundContView);
        this.contactNameView = findViewById(R.id.txtContName);
        this.durationView = findViewById(R.id.txtTimeDuration);
        this.closeButton = findViewById(R.id.iv_close_btn);
        this.messageLayout = findViewById(R.id.ll_Message);
        this.callLayout = findViewById(R.id.ll_Call);
        this.editLayout = findViewById(R.id.ll_edit);
        this.viewProfileText = findViewById(R.id.txtViewProfile);
        this.contactNumberText = findViewById(R.id.txtcontactnumber);
        this.adsLayout = findViewById(R.id.rl_ads_layout);
        this.nativeAdFrame = findViewById(R.id.frame_native);
        this.loadingShimmer = findViewById(R.id.loading_native_big);
        // Null when the extra is missing; the text view below then shows the literal text null,
        // because string concatenation renders null that way.
        this.number = this.getIntent().getStringExtra("number");
        DbUtil.loadNativeAd(this, this.nativeAdFrame, this.loadingShimmer);
        (new Handler(Looper.getMainLooper())).postDelayed(new DelayedRunnable(17, this), 5000L);

        final String contactNumber = this.number;
        this.contactNumberText.setText("" + contactNumber);
        // PostCallClickListener codes 3 to 7 go to the close, call, message, edit and profile
        // views in that order.
        this.closeButton.setOnClickListener(new PostCallClickListener(this, 3));
        this.callLayout.setOnClickListener(new PostCallClickListener(this, 4));
        this.messageLayout.setOnClickListener(new PostCallClickListener(this, 5));
        this.editLayout.setOnClickListener(new PostCallClickListener(this, 6));
        this.viewProfileText.setOnClickListener(new PostCallClickListener(this, 7));

        // Load the caller details in the background and deliver them on the main thread
        CallerInfo callerInfo = new CallerInfo(this.getApplicationContext(), contactNumber);
        MultiPurposeDelegate host = new MultiPurposeDelegate(17, this);
        // Task.of("") starts from an empty string that callerInfo maps; the work runs on
        // Schedulers.io and the ResultObserver with code 6 receives the result on the Android main
        // thread.
        Task.of("").map(callerInfo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(callerInfo, 6, host));
    }

    /**
     * Places a call only if READ_PHONE_STATE or CALL_PHONE is granted and SIM accounts are listed;
     * with exactly one SIM the first call-capable account is used, with several the default
     * account or else the first one. Without call access a permission request carrying the number
     * and the code-2 listener is started and the method returns early; on every other path the
     * code-2 listener runs at the end, even when no call was placed.
     */
    public void startCallAndExit(View view) {
        final String phone = this.number;
        PostCallClickListener exitListener = new PostCallClickListener(this, 2);
        if (ChunkScanner.checkPermission(this, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED || ChunkScanner.checkPermission(this, "android.permission.CALL_PHONE") == PackageManager.PERMISSION_GRANTED) {
            PrefsStore prefs = new PrefsStore(this, 7);
            if (CallUtils.getSimAccounts(this) != null) {
                Bundle extras;
                Uri uri;
                TelecomManager telecomManager;
                List<PhoneAccountHandle> accounts;
                Parcelable account;
                if (CallUtils.getSimAccounts(this).size() == 1 && CallUtils.hasCallAccess(this)) {
                    telecomManager = (TelecomManager) this.getSystemService("telecom");
                    accounts = telecomManager.getCallCapablePhoneAccounts();
                    uri = Uri.fromParts("tel", phone, "");
                    extras = new Bundle();
                    // The handle is put under the standard phone-account extra so Telecom places
                    // the call on that account.
                    extras.putParcelable("android.telecom.extra.PHONE_ACCOUNT_HANDLE", accounts.get(0));
                    telecomManager.placeCall(uri, extras);
                } else if (!CallUtils.hasCallAccess(this)) {
                    ChunkScanner.requestPermission(this, new PermissionRequest(this, phone, prefs, exitListener, 8));
                    return;
                } else {
                    telecomManager = (TelecomManager) this.getSystemService("telecom");
                    accounts = telecomManager.getCallCapablePhoneAccounts();
                    uri = Uri.fromParts("tel", phone, "");
                    extras = new Bundle();
                    account = CallUtils.getDefaultPhoneAccount(this);
                    if (account == null) {
                        account = accounts.get(0);
                    }

                    extras.putParcelable("android.telecom.extra.PHONE_ACCOUNT_HANDLE", account);
                    telecomManager.placeCall(uri, extras);
                }
            }
        }

        exitListener.onClick(null);
    }


    /**
     * Acts only on API 24 and above; on older versions the tap does nothing. The dialog text is
     * built from the number, so 5550100 that is already blocked gives Unblock 5550100 ?, with
     * listener code 0 for unblocking and 1 for blocking.
     */
    public void toggleBlockStatus(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (CallUtils.isBlocked(this, this.number)) {
                ChunkScanner.showConfirmDialog(this, TextJoiner.join(new StringBuilder("Unblock "), this.number, " ?"), "Unblock", null, new PostCallClickListener(this, 0));
            } else {
                ChunkScanner.showConfirmDialog(this, TextJoiner.join(new StringBuilder("Block "), this.number, " ?"), "Block", null, new PostCallClickListener(this, 1));
            }
        }

    }


    /**
     * The ClearCallLogTask with code 1 runs on its own thread and is not waited for;
     * finishAndRemoveTask then closes the screen and removes its task from recents.
     */
    public final void exitScreen() {
        try {
            CallService service = CallService.instance;

            try {
                (new Thread(new ClearCallLogTask(1))).start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.finishAndRemoveTask();
    }

    @Override
    public final void onBackPressed() {
        this.exitScreen();
    }

    @Override
    public final void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }


    public void finishActivityOnClick(View v) {
        this.exitScreen();
    }

    public void finishOnClick(View v) {
        this.exitScreen();
    }

    /**
     * Each of these handlers runs its CallUtils action with the stored number first and then
     * leaves through exitScreen.
     */
    public void handleAddToBlocklist(View v) {
        CallUtils.blockNumber(this, this.number);
        this.exitScreen();
    }

    public void handleDeleteFromBlocklist(View v) {
        CallUtils.unblockNumber(this, this.number);
        this.exitScreen();
    }

    public void launchMessagingAppAndExit(View v) {
        CallUtils.sendMessage(this, this.number);
        this.exitScreen();
    }
}
