/*
 * Caches the views of one received-message row: text, time, avatar image, initial letter and
 * bubble layout, all found by id when the row is created. It keeps the creating MessageAdapter so
 * binding code can reach the adapter's context for image loading and colours.
 */
package app.chat.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvodex.flash.callerscreen.caller.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ReceivedMessageHolder extends RecyclerView.ViewHolder {
    public final TextView messageText;
    public final TextView timeText;
    public final CircleImageView avatarImage;
    /**
     * Shows the sender's first letter when the item has no avatar; MessageAdapter sets either this
     * or the avatar on each bind.
     */
    public final TextView initialText;
    public final RelativeLayout bubbleLayout;
    /**
     * Binding reads the context from this adapter rather than from the row's own view.
     */
    public final MessageAdapter adapter;

    public ReceivedMessageHolder(MessageAdapter messageAdapter, View view) {
        super(view);
        this.adapter = messageAdapter;
        this.messageText = (TextView) view.findViewById(R.id.txtMessageReceived);
        this.timeText = (TextView) view.findViewById(R.id.txtTimeReceived);
        TextView textView = (TextView) view.findViewById(R.id.txtStatus);
        this.avatarImage = (CircleImageView) view.findViewById(R.id.civMsgReceivedProfile);
        this.bubbleLayout = (RelativeLayout) view.findViewById(R.id.rlMsgReceivedProfileLayout);
        this.initialText = (TextView) view.findViewById(R.id.txtMsgReceivedFLetter);
    }
}
