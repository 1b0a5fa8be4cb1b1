/*
 * Handles the block option in CallChronicleActivity for one phone number. Action 0 unblocks the
 * number through CallUtils, then resets the option label to the block_this_number string in red.
 * Every other code hands the number to the activity's blockNumber.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.CallChronicleActivity;

import calls.CallUtils;

public final class CallChronicleClickListener implements View.OnClickListener {

    public final int action;

    public final CallChronicleActivity activity;

    /**
     * The phone number that both branches act on, fixed when the listener is built.
     */
    public final String number;

    public CallChronicleClickListener(CallChronicleActivity activity, String number, int action) {
        super();
        this.action = action;
        this.activity = activity;
        this.number = number;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        CallChronicleActivity activity = this.activity;
        switch (action) {
            case 0: {
                CallUtils.unblockNumber(activity, this.number);
                // The label is changed here, after the unblock call, rather than by CallUtils.
                activity.blockOptionText.setText(activity.getResources().getString(R.string.block_this_number));
                activity.blockOptionText.setTextColor(Color.RED);
                return;
            }
            default: {
                activity.blockNumber(this.number);
                return;
            }
        }
    }

}
