/*
 * Closes a CustomDialog when a list item is tapped, then passes the tapped item's position to a
 * ResultCallback.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;

import dialogs.CustomDialog;

public final class AdapterItemClickListener implements AdapterView.OnItemClickListener {
    public final int variant;
    public final CustomDialog dialog;
    public final ResultCallback host;

    public AdapterItemClickListener(CustomDialog customDialog, ResultCallback resultCallback, int variant) {
        this.variant = variant;
        this.dialog = customDialog;
        this.host = resultCallback;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The dialog is dismissed before the callback runs, so the receiver never sees it still
        // showing.
        this.dialog.dismiss();
        // The position is the adapter's zero-based index, so it is always zero or greater.
        this.host.onResult(position);
    }
}
