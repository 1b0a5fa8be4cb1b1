/*
 * Sets the menu's block label to the action now available: mode 0 shows the unblock text, and any
 * other mode shows the block text. It is a Runnable, so the caller decides which thread runs it,
 * and Android requires TextView changes on the main thread.
 */
package app.conversation.ui;

import android.widget.TextView;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.Sms.activities.ConversationActivity;

public final class BlockLabelRunnable implements Runnable {
    private final int mode;
    private final TextView label;
    private final ConversationActivity activity;

    public BlockLabelRunnable(ConversationActivity activity, TextView label, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.label = label;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                int defaultMode = ConversationActivity.DEFAULT_MODE;
                this.label.setText(this.activity.getString(R.string.unblock));
                return;
            default:
                defaultMode = ConversationActivity.DEFAULT_MODE;
                this.label.setText(this.activity.getString(R.string.block));
                return;
        }
    }
}
