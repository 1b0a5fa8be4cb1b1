/*
 * Dispatches clicks on the single-item preview by mode. Mode 0 returns the contact number to the
 * caller and 1 opens an image picker. Modes 2 and 3 hand the view to the activity's theme change
 * and theme removal, and any other mode goes back.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.SingleItemPreviewActivity;

public final class SingleItemClickListener implements View.OnClickListener {
    public final int mode;
    public final SingleItemPreviewActivity activity;

    public SingleItemClickListener(SingleItemPreviewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Intent intent = new Intent();
                intent.putExtra("ContactNumber", activity.contactNumber);
                // The calling activity must check for result code 902 and read the ContactNumber
                // extra.
                activity.setResult(902, intent);
                activity.finish();
                break;
            case 1:
                activity.getClass();
                Intent pickIntent = new Intent(Intent.ACTION_PICK);
                pickIntent.setType("image/*");
                // Request code 40 identifies the picked image when the result comes back to the
                // activity.
                activity.startActivityForResult(pickIntent, 40);
                break;
            case 2:
                activity.handleThemeChange(view);
                break;
            case 3:
                activity.removeThemeAndShowConfirmation(view);
                break;
            default:
                activity.onBackPressedFromView(view);
                break;
        }
    }
}
