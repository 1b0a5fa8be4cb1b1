/*
 * Switches the ongoing call's audio route from a dialog button, then closes the dialog. The
 * variant fixed at construction picks the route: 0 asks for Bluetooth, 1 for the speaker, and any
 * other value for the wired headset or earpiece.
 */
package app.core;

import android.telecom.CallAudioState;
import android.telecom.InCallService;
import android.view.View;

import dialogs.CustomDialog;

public final class AudioRouteClickListener implements View.OnClickListener {
    public final int variant;
    public final InCallService audioService;
    public final CustomDialog dialog;

    public AudioRouteClickListener(InCallService inCallService, CustomDialog customDialog, int variant) {
        this.variant = variant;
        this.audioService = inCallService;
        this.dialog = customDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        CustomDialog customDialog = this.dialog;
        InCallService inCallService = this.audioService;
        switch (variant) {
            case 0:
                // setAudioRoute only asks the InCallService to change the route, and the dialog is
                // dismissed the same way after each request.
                inCallService.setAudioRoute(CallAudioState.ROUTE_BLUETOOTH);
                customDialog.dismiss();
                return;
            case 1:
                inCallService.setAudioRoute(CallAudioState.ROUTE_SPEAKER);
                customDialog.dismiss();
                return;
            // Negative values and anything above 1 also land here, so an unexpected variant falls
            // back to the wired headset or earpiece rather than failing.
            default:
                inCallService.setAudioRoute(CallAudioState.ROUTE_WIRED_OR_EARPIECE);
                customDialog.dismiss();
                return;
        }
    }
}
