package app.core;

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
        // Routes are CallAudioState values: 0 selects Bluetooth (2), 1 selects speaker (8), and
        // any other variant selects wired-or-earpiece (5).
        switch (variant) {
            case 0:
                inCallService.setAudioRoute(2);
                customDialog.dismiss();
                return;
            case 1:
                inCallService.setAudioRoute(8);
                customDialog.dismiss();
                return;
            default:
                inCallService.setAudioRoute(5);
                customDialog.dismiss();
                return;
        }
    }
}
