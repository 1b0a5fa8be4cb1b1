/*
 * Runs a mode-specific action when a dialog is dismissed. Modes 0 and 1 finish the preview
 * activity held as target, and mode 2 forwards to a click listener. Any other mode calls
 * TrackingHelper.dismiss on its current value, then reads the country code picker's dialog events
 * listener.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.PreviewConfigurationActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.SingleItemPreviewActivity;
import countries.CountryCodePicker;

import app.tracking.TrackingHelper;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final Object target;

    public DismissListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.mode) {
            case 0:
                ((PreviewConfigurationActivity) this.target).finish();
                return;
            case 1:
                ((SingleItemPreviewActivity) this.target).finish();
                return;
            // The click is forwarded with a null view, so the receiving onClick must not use its
            // argument.
            case 2:
                ((View.OnClickListener) this.target).onClick(null);
                return;
            default:
                TrackingHelper.dismiss(TrackingHelper.current);
                ((CountryCodePicker) this.target).getDialogEventsListener();
                return;
        }
    }
}
