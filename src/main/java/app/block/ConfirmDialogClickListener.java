/*
 * Handles two buttons of the call log screen by kind. 0 calls ContextActions.open with the
 * fragment's context. Any other value shows a centred confirmation dialog whose txtSetNow button
 * goes to DialogActionListener kind 4, along with the fragment and the dialog.
 */
package app.block;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalvodex.flash.callerscreen.caller.R;

import app.actions.ContextActions;
import app.chat.adapters.DialogActionListener;
import androidx.fragment.app.Fragment;

public final class ConfirmDialogClickListener implements View.OnClickListener {

    public final int kind;
    public final CallLogFragment fragment;

    public ConfirmDialogClickListener(CallLogFragment callLogFragment, int i) {
        this.kind = i;
        this.fragment = callLogFragment;
    }

    @Override
    public final void onClick(View view) {
        int action=this.kind;
        Fragment o=this.fragment;
        switch (action) {
            case 0:
                ContextActions.open(o.requireContext());
                return;
            default:
                Dialog confirmationDialog=new Dialog(o.requireContext());
                // The no-title feature must be requested before setContentView, or the framework
                // throws.
                confirmationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                confirmationDialog.setContentView(R.layout.dialog_default_confirmation);
                // The dialog is not cancelable, so back presses and taps outside it do not close
                // it.
                confirmationDialog.setCancelable(false);

                if (confirmationDialog.getWindow() != null) {
                    // The transparent background lets the layout's own shape show, and the window
                    // is sized to its content and centred.
                    confirmationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    confirmationDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    confirmationDialog.getWindow().setGravity(Gravity.CENTER);
                }

                TextView btnSettingDefault = (TextView) confirmationDialog.findViewById(R.id.txtSetNow);
                // Only txtSetNow gets a click listener here.
                btnSettingDefault.setOnClickListener(new DialogActionListener(o, 4, confirmationDialog));

                confirmationDialog.show();
                return;
        }
    }

}
