package dialogs;

import android.content.Context;

/** What a layout dialog is built from: its context, layout and how it may be dismissed. */
public final class DialogBuilder {
    public final Context context;
    public int layoutRes;
    public boolean cancelable;
    public boolean canceledOnTouchOutside;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public void setLayout(int layoutRes) {
        this.layoutRes = layoutRes;
    }
}
