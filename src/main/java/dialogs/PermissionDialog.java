/*
 * Builds a title-less dialog from a DialogBuilder's layout and dismissal flags, and keeps the
 * inflated root so callers can reach its views.
 */
package dialogs;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

/** A dialog showing the builder's layout; inputView is its layout root. */
public final class PermissionDialog extends Dialog {
    public final View inputView;

    public PermissionDialog(DialogBuilder builder) {
        super(builder.context);
        // Must come before setContentView, because requesting a window feature after content is
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        inputView = View.inflate(builder.context, builder.layoutRes, null);
        setContentView(inputView);
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
    }

    public View findView(int id) {
        return findViewById(id);
    }
}
