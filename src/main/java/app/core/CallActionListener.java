/*
 * Click handler that applies one of two actions to a telephony call chosen by an integer code,
 * then dismisses the dialog it was given; code 0 splits the call from its conference, any other
 * code disconnects it.
 */
package app.core;

import android.telecom.Call;
import android.view.View;

import dialogs.CustomDialog;

public final class CallActionListener implements View.OnClickListener {
    public final int action;
    public final Call call;
    public final CustomDialog dialog;

    public CallActionListener(Call call, CustomDialog dialog, int action) {
        this.action = action;
        this.call = call;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: // Split the call out of its conference
                call.splitFromConference();
                // Each branch dismisses the dialog after acting on the call.
                dialog.dismiss();
                break;
            default: // Hang up the call
                call.disconnect();
                dialog.dismiss();
                break;
        }
    }
}
