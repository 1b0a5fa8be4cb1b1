package app.listeners;

import android.content.SharedPreferences;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.HomeActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** After the review flow, Home stops asking: rate_submit is saved and the next back shows the exit sheet. */
public final class ReviewFlowCompleteListener implements OnCompleteListener {
    public final HomeActivity activity;

    public ReviewFlowCompleteListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        activity.rateSubmitted = true;
        ((SharedPreferences.Editor) activity.preferenceHelper.secondary).putBoolean("rate_submit", true).apply();
    }
}
