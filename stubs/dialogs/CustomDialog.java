// Stands for Material's BottomSheetDialog under a renamed name, with the touch-outside state its callers read.
package dialogs;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** A bottom sheet dialog. */
public class CustomDialog extends BottomSheetDialog {
    public boolean cancelable = true;
    public boolean closeOnTouchOutside = true;
    public boolean closeOnTouchOutsideResolved;

    public CustomDialog(Context context) {
        super(context);
    }

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        this.cancelable = cancelable;
    }
}
