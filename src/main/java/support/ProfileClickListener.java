/*
 * Handles the profile screen's two buttons by kind: 0 closes the screen, and any other kind opens
 * Home.
 */
package support;

import android.content.Intent;
import android.view.View;

import com.dalvodex.flash.callerscreen.caller.phonedialer.ProfileActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.HomeActivity;

/** The profile screen's clicks: 0 goes back, 1 (inbox cleaner) opens the home screen's lists. */
public final class ProfileClickListener implements View.OnClickListener {
    public final ProfileActivity activity;
    public final int kind;

    public ProfileClickListener(ProfileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.finish();
        } else {
            // CLEAR_TOP finishes any screens above an existing Home in this task, the profile
            // screen among them, so Back does not return here.
            activity.startActivity(new Intent(activity, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
    }
}
