/*
 * Maps clicks on the flash screen to the activity. Mode 0 acts as Back, while mode 1 and every
 * other mode toggle the flash.
 */
package app.listeners;

import android.view.View;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.FlashActivity;

public final class FlashClickListener implements View.OnClickListener {
    public final int mode;
    public final FlashActivity activity;

    public FlashClickListener(FlashActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                activity.toggleFlash();
                break;
            // Any unknown mode toggles the flash, the same as mode 1.
            default:
                activity.toggleFlash();
                break;
        }
    }
}
