package storage;

import android.content.SharedPreferences;
import android.telecom.Call;
import android.view.View;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.main.CallParentActivity;
import com.ncorti.slidetoact.SlideToActView;

import app.storage.PrefsStore;

/**
 * The in-call screen's incoming-call panel (answer by slide or by buttons, decline) and its caller
 * header views.
 */
public final class CallManager {
    public final CallParentActivity activity;
    public final View answerLayout;
    public final View actionLayout;
    public final View avatarView;
    public final View nameView;
    public final View numberView;
    public final SlideToActView slider;
    public Call call;

    public CallManager(CallParentActivity activity, PrefsStore prefs) {
        this.activity = activity;
        this.answerLayout = activity.findViewById(R.id.rlAnswerLayout);
        this.actionLayout = activity.findViewById(R.id.llAnswerButtons);
        this.avatarView = activity.findViewById(R.id.civUser);
        this.nameView = activity.findViewById(R.id.txtContactName);
        this.numberView = activity.findViewById(R.id.txtContNumber);
        this.slider = activity.findViewById(R.id.slideToActAnswer);
        // A custom (non-default) accept icon switches to slide-to-answer, as in the theme preview.
        boolean slide = !((SharedPreferences) prefs.source).getString("CallGreen", "default").contains("default");
        slider.setVisibility(slide ? View.VISIBLE : View.GONE);
        actionLayout.setVisibility(slide ? View.GONE : View.VISIBLE);
        slider.setOnSlideCompleteListener(view -> answer());
        activity.findViewById(R.id.iv_Accept).setOnClickListener(v -> answer());
        activity.findViewById(R.id.iv_Decline).setOnClickListener(v -> decline());
    }

    public final void answer() {
        if (call != null) {
            call.answer(call.getDetails().getVideoState());
        }
    }

    public final void decline() {
        if (call != null) {
            call.reject(false, null);
        }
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
