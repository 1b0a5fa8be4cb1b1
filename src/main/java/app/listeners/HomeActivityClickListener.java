/*
 * Handles three clicks on HomeActivity. Action 0 dismisses the exit sheet and, half a second
 * later, runs a ScheduledLoadTask on the main thread. Action 1 opens SettingScreenFragment as an
 * Activity. Every other code starts speech recognition with a free-form model and a prompt.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idial_fragement.SettingScreenFragment;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.HomeActivity;

import tasks.ScheduledLoadTask;

public final class HomeActivityClickListener implements View.OnClickListener {

    public final int action;

    public final HomeActivity activity;

    public HomeActivityClickListener(HomeActivity activity, int action) {
        super();
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        HomeActivity activity = this.activity;
        switch (action) {
            case 0: {

                activity.exitSheet.dismiss();
                // The ScheduledLoadTask receives code 12 and this listener, and runs 500 ms after
                // the sheet is dismissed.
                new Handler(Looper.getMainLooper()).postDelayed(new ScheduledLoadTask(12, this), 500);
                return;
            }
            case 1: {
                activity.startActivity(new Intent(activity, SettingScreenFragment.class));
                return;
            }
            default: {
                // Voice input
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent.putExtra("android.speech.extra.PROMPT", "Speak now...");
                try {
                    // Request code 100 identifies the result that comes back to HomeActivity's
                    // onActivityResult.
                    activity.startActivityForResult(intent, 100);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }

}
