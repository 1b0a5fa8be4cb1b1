/*
 * Holds the file-name and status text views of a sent attachment row, found by id once.
 */
package app.chat.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvodex.flash.callerscreen.caller.R;

public final class SentFileHolder extends RecyclerView.ViewHolder {
    /**
     * MessageAdapter fills both views only when the item has at least one attachment.
     */
    public final TextView fileNameText;
    public final TextView statusText;

    public SentFileHolder(View view) {
        super(view);
        this.fileNameText = (TextView) view.findViewById(R.id.txtFileName);
        this.statusText = (TextView) view.findViewById(R.id.txtStatus);
    }
}
