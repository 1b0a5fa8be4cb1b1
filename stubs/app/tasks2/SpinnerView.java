// Stands for AppCompat's AppCompatSpinner under a renamed name.
package app.tasks2;

import android.content.Context;

import androidx.appcompat.widget.AppCompatSpinner;

/** A spinner whose drop-down is a PopupMenuHelper. */
public class SpinnerView extends AppCompatSpinner {
    public PopupMenuHelper popup;

    public SpinnerView(final Context context) {
        super(context);
    }

    public PopupMenuHelper getInternalPopup() {
        return popup;
    }
}
