/*
 * Handles long presses by mode. Mode 0 copies the contact's phone number and mode 1 the displayed
 * name from the call history screen, each followed by a copied toast. Any other mode appends a
 * plus sign to the number on the dial screen. Every branch returns true, so the long press is
 * consumed and no ordinary click follows it.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idial_fragement.DialScreenFragment;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.CallChronicleActivity;

import helpers.ClipboardHelper;

public final class LongClickCopyListener implements View.OnLongClickListener {
    public final int mode;
    /**
     * Cast to CallChronicleActivity in modes 0 and 1, and to DialScreenFragment otherwise.
     */
    public final Object target;

    public LongClickCopyListener(Object activityHolder, int mode) {
        this.mode = mode;
        this.target = activityHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        Object activityHolder = this.target;
        switch (this.mode) {
            case 0:
                CallChronicleActivity callChronicleActivity = (CallChronicleActivity) activityHolder;
                ClipboardHelper.copyToClipboard(callChronicleActivity, "phoneNumber", callChronicleActivity.phoneNumber);
                Toast.makeText(callChronicleActivity, callChronicleActivity.getResources().getString(R.string.text_copied), Toast.LENGTH_SHORT).show();
                return true;
            case 1:
                CallChronicleActivity callChronicleActivity2 = (CallChronicleActivity) activityHolder;
                // Reads the name from nameText's current text, so it copies exactly what the
                // screen shows.
                ClipboardHelper.copyToClipboard(callChronicleActivity2, "contactName", callChronicleActivity2.nameText.getText().toString());
                Toast.makeText(callChronicleActivity2, callChronicleActivity2.getResources().getString(R.string.text_copied), Toast.LENGTH_SHORT).show();
                return true;
            default:
                ((DialScreenFragment) activityHolder).appendToPhoneNumber("+");
                return true;
        }
    }
}
