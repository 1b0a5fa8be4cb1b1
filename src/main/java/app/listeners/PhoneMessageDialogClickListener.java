/*
 * Handles two clicks on PhoneMessageShortenerAdapter, which serves here as the Context for a
 * Dialog. Action 0 goes back. Every other code builds and shows the add-message dialog. That
 * dialog spans the full width on a transparent window background and ignores outside taps. Its add
 * button gets a BlockDialogClickListener with the message field, and its cancel button gets an
 * ActionClickListener with code 9. Both receive the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import app.block.BlockDialogClickListener;

import app.tasks2.ActionClickListener;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.PhoneMessageShortenerAdapter;

public final class PhoneMessageDialogClickListener implements View.OnClickListener {

    public final int action;

    public final PhoneMessageShortenerAdapter adapter;

    public PhoneMessageDialogClickListener(PhoneMessageShortenerAdapter adapter, int action) {
        super();
        this.action = action;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View dialogView) {
        int action = this.action;
        PhoneMessageShortenerAdapter adapter = this.adapter;
        switch (action) {
            case 0: {

                adapter.onBackPressed();
                return;
            }
            default: {
                final Dialog dialog = new Dialog(adapter);
                dialog.setContentView(R.layout.icall_addmessagedialog);
                // A tap outside the dialog does not close it.
                dialog.setCanceledOnTouchOutside(false);
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                // The current attributes are copied first so only the width changes.
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                dialog.getWindow().setAttributes(layoutParams);
                Window w = dialog.getWindow();
                // A transparent window background lets the layout draw its own background, with no
                // default dialog frame behind it.
                w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                // This field is handed to the add button's listener, which gets the typed text
                // from it; it is not read here.
                final EditText edittext = dialog.findViewById(R.id.ed_message);

                ((TextView) dialog.findViewById(R.id.txtAddText)).setOnClickListener(new BlockDialogClickListener(adapter, edittext, dialog, 1));
                ((TextView) dialog.findViewById(R.id.txtAddCancel)).setOnClickListener(new ActionClickListener(adapter, 9, dialog));
                // The dialog is shown only after both button listeners have been attached.
                dialog.show();
                return;
            }
        }
    }

}
