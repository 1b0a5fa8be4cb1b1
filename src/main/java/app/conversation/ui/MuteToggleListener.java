/*
 * Flips the per-number mute setting when its menu row is tapped. Each click writes the new flag
 * under "mute_" plus the activity's current number and commits it. It then sets the label to the
 * action now available: the unmute text while muted, the mute text otherwise.
 */
package app.conversation.ui;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.Sms.activities.ConversationActivity;

import app.storage.PrefsStore;

/**
 * muted starts as the state captured when the menu was built and follows each click. Each click stores its negation.
 */
public final class MuteToggleListener implements View.OnClickListener {
    private boolean muted;
    private final TextView label;
    private final ConversationActivity activity;

    public MuteToggleListener(ConversationActivity activity, boolean muted, TextView label) {
        this.activity = activity;
        this.muted = muted;
        this.label = label;
    }

    @Override
    public void onClick(View v) {
        boolean newState = !muted;
        ConversationActivity activity = this.activity;
        PrefsStore prefs = activity.contactHelper;
        // The flag is written through prefs.holder, while the menu reads it through prefs.source.
        // Both must address the same preferences for the stored value and the label to agree.
        String phoneNumber = activity.phoneNumber;
        ((SharedPreferences.Editor) prefs.holder).putBoolean("mute_" + phoneNumber, newState);
        ((SharedPreferences.Editor) prefs.holder).commit();
        // The field changes only after commit, so the next tap negates the value just stored.
        muted = newState;
        Resources res = activity.getResources();
        TextView label = this.label;
        if (newState) {
            String unmute = res.getString(R.string.unmute);
            label.setText(unmute);
        } else {
            String mute = activity.getString(R.string.mute);
            label.setText(mute);
        }
    }
}
