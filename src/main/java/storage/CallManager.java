/*
 * Drives the incoming-call panel: the constructor finds its views and wires the slider and four
 * buttons to actions on the call field. The owner must set call first; until then, and after
 * release, the actions do nothing, though message still shows its dialog. show picks the answer
 * control from a stored style, and dismiss hides the panel.
 */
package storage;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.telecom.Call;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.main.CallParentActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.service.notification.NotificationReminderReceiver;
import com.ncorti.slidetoact.SlideToActView;

import java.util.ArrayList;

import app.storage.PrefsStore;

import dialogs.ChunkScanner;

/**
 * The in-call screen's incoming-call panel: the caller, answer by slide or by buttons, decline,
 * and the Remind me / Message row.
 */
public final class CallManager {
    public final CallParentActivity activity;
    public final PrefsStore prefs;
    public final View answerLayout;
    public final View actionLayout;
    public final View avatarView;
    public final View nameView;
    public final View numberView;
    public final SlideToActView slider;
    public Call call;

    public CallManager(CallParentActivity activity, PrefsStore prefs) {
        this.activity = activity;
        this.prefs = prefs;
        this.answerLayout = activity.findViewById(R.id.rlAnswerLayout);
        this.actionLayout = activity.findViewById(R.id.llRingActions);
        this.avatarView = activity.findViewById(R.id.civRingUser);
        this.nameView = activity.findViewById(R.id.txtRingName);
        this.numberView = activity.findViewById(R.id.txtRingNumber);
        this.slider = activity.findViewById(R.id.slideToActAnswer);
        // Completing the slide and tapping the accept button both lead to the same answer path.
        slider.setOnSlideCompleteListener(view -> answer());
        activity.findViewById(R.id.iv_Accept).setOnClickListener(v -> answer());
        activity.findViewById(R.id.iv_Decline).setOnClickListener(v -> decline());
        activity.findViewById(R.id.txtRemindMe).setOnClickListener(v -> remind());
        activity.findViewById(R.id.txtRingMessage).setOnClickListener(v -> message());
    }

    /**
     * Shows the answer style ButtonThemeActivity stored: 2 the slider, else the accept/decline
     * buttons, with 3 the chosen image pair on them.
     */
    public final void show(int style) {
        // Style 2 shows the slider and hides the button row; any other value, 3 included, shows
        // the buttons instead.
        slider.setVisibility(style == 2 ? View.VISIBLE : View.GONE);
        activity.findViewById(R.id.llAnswerButtons).setVisibility(style == 2 ? View.GONE : View.VISIBLE);
        if (style == 3) {
            SharedPreferences source = (SharedPreferences) prefs.source;
            // Only style 3 replaces the button images, with Glide loads of the stored URIs; other
            // styles keep the layout's own images.
            Glide.with(activity).load(Uri.parse(source.getString("CallGreen", "default"))).into((ImageView) activity.findViewById(R.id.iv_Accept));
            Glide.with(activity).load(Uri.parse(source.getString("CallRed", "default"))).into((ImageView) activity.findViewById(R.id.iv_Decline));
        }
    }

    public final void answer() {
        if (call != null) {
            // Answering with the call's own video state takes a video call as video and a voice
            // call as voice.
            call.answer(call.getDetails().getVideoState());
        }
    }

    public final void decline() {
        if (call != null) {
            // false with no text declines without sending the caller a message.
            call.reject(false, null);
        }
    }

    /** Declines, and has NotificationReminderReceiver remind of the caller an hour later. */
    public final void remind() {
        if (call != null) {
            // The scheme-specific part drops the scheme, so a handle "tel:5550100" gives
            // "5550100".
            String number = call.getDetails().getHandle().getSchemeSpecificPart();
            // The alarm set below fires 3,600,000 ms (one hour) later even while the device
            // sleeps; the number's hash is the request code, so a new reminder for the same number
            // replaces the earlier one.
            Intent reminder = new Intent(activity, NotificationReminderReceiver.class).putExtra("reminderNumber", number);
            ((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 3600000L,
                    PendingIntent.getBroadcast(activity, number.hashCode(), reminder, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            decline();
        }
    }

    /** Lists the quick replies; the picked one declines the call and goes to the caller. */
    public final void message() {
        SharedPreferences replies = activity.getSharedPreferences("preferencename", Context.MODE_PRIVATE);
        ArrayList<String> texts = new ArrayList<>();
        // Replies are stored as a count under "Hello_size" with entries "Hello_0", "Hello_1" and
        // so on; with no count stored, the dialog lists nothing.
        for (int i = 0; i < replies.getInt("Hello_size", 0); i++) {
            texts.add(replies.getString("Hello_" + i, null));
        }
        ChunkScanner.showChoiceDialog(activity, activity.getString(R.string.message), texts, which -> {
            if (call != null) {
                // true with the text declines and has the system send that text to the caller;
                // call is read when the choice is made, so one released meanwhile is skipped.
                call.reject(true, texts.get(which));
            }
        });
    }

    /** Hides the answer panel. */
    public final void dismiss() {
        answerLayout.setVisibility(View.GONE);
    }

    /** Lets go of the call when the screen closes. */
    public final void release() {
        call = null;
    }
}
