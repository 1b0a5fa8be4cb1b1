/*
 * Runs one of several call-screen actions on a CallParentActivity, picked by the integer action
 * code given at construction, so one Runnable class covers every case. Code 2 picks a video source
 * path from preferences. When the launching intent carries an incoming number, a per-number entry
 * can override that path. Code 2 then posts a new task with code 1 to the UI thread to start
 * playback. The other codes release the wake lock and finish, refresh calls, or fill the
 * conference-call header.
 */
package app.dialer;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.main.CallParentActivity;

import contacts.CallRecordLookup;

import model.LookupResult;

public final class CallActivityTask implements Runnable {
    public final CallParentActivity activity;
    /**
     * Picks the branch in run: 0 finishes, 1 starts the player, 2 loads the video source, 3
     * refreshes calls, and any other value shows the conference header.
     */
    public final int action;

    public CallActivityTask(CallParentActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                // The wake lock is released before finish so it is not left held after the screen
                // closes.
                activity.releaseWakeLock();
                activity.finish();
                return;
            case 1:
                // Posted back to the UI thread by case 2: plays the source that case 2 chose.
                activity.pureWallpaperView.initializePlayer();
                return;
            case 2:
                try {
                    // The prefs source is cast to SharedPreferences, and the default path comes
                    // from the "imagepath" key, empty when unset.
                    SharedPreferences sharedPreferences = (SharedPreferences) activity.prefs.source;

                    String themePath = sharedPreferences.getString("imagepath", "");

                    String phoneNo = activity.getIntent().getStringExtra("incomingNumber");

                    if (phoneNo != null) {
                        try {
                            LookupResult lookupResult = CallRecordLookup.findContact(activity, phoneNo);
                            // The VideoSave preferences are keyed by the number in the lookup
                            // result; a missing key keeps the global path, and a failed lookup is
                            // caught so the global path still applies.
                            themePath = activity.getSharedPreferences("VideoSave", Context.MODE_PRIVATE).getString(lookupResult.number, themePath);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    activity.pureWallpaperView.setVideoSource(themePath, false);
                    // setVideoSource runs on the calling thread, but player start-up is posted to
                    // the UI thread, so this branch may itself run off the main thread.
                    activity.runOnUiThread(new CallActivityTask(activity, 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 3:
                activity.refreshCalls();
                return;
            default:
                // Any code above 3 lands here, and the number shown is the activity's phoneNumber
                // field, not the intent extra.
                activity.contactNameText.setText("Conference Call");
                activity.numberText.setText(activity.phoneNumber);
                activity.conferenceInfoIcon.setVisibility(View.VISIBLE);
                activity.contactAvatar.setImageResource(R.drawable.call_screen_user);
                return;
        }
    }
}
