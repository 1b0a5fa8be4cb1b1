/*
 * Holds the body, time and status text views of a sent-message row, found by id once at creation,
 * plus the creating MessageAdapter.
 */
package app.chat.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvodex.flash.callerscreen.caller.R;

public final class SentMessageHolder extends RecyclerView.ViewHolder {
    public final TextView messageText;
    public final TextView timeText;
    /**
     * Shares the txtStatus id with the image and file layouts, so each holder finds its status
     * view the same way.
     */
    public final TextView statusText;
    public final MessageAdapter adapter;

    public SentMessageHolder(MessageAdapter messageAdapter, View view) {
        super(view);
        this.adapter = messageAdapter;
        this.messageText = (TextView) view.findViewById(R.id.txtMessageSent);
        this.timeText = (TextView) view.findViewById(R.id.txtTimeSent);
        this.statusText = (TextView) view.findViewById(R.id.txtStatus);
    }
}
