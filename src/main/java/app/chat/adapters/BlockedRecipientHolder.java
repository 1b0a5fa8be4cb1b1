/*
 * Holds the views of one row in a list of blocked conversations, looking each child view up once
 * by id when the row is created so binding code can reach them directly through public final
 * fields. It also keeps the MessageListAdapter that created it, which DialogActionListener mode 1
 * uses to reach the adapter's itemListener.
 */
package app.chat.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvodex.flash.callerscreen.caller.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BlockedRecipientHolder extends RecyclerView.ViewHolder {
    public final TextView recipientText;
    public final TextView snippetText;
    public final TextView unblockButton;
    public final ImageView unreadIndicator;
    public final CircleImageView avatarImage;
    public final TextView dateText;
    public final TextView firstLetterText;
    public final RelativeLayout profileLayout;
    public final RelativeLayout rootLayout;
    /**
     * Set from the constructor argument. A click handler reaches the unblock callback through this
     * field, so it must be the adapter that owns this row.
     */
    public final MessageListAdapter adapter;

    public BlockedRecipientHolder(MessageListAdapter messageListAdapter, View view) {
        super(view);
        this.adapter = messageListAdapter;
        // Each lookup casts to the widget type expected for that id, so a layout whose view has
        // another type fails here with ClassCastException. A missing id leaves the field null.
        this.recipientText = (TextView) view.findViewById(R.id.txtRecipient);
        this.snippetText = (TextView) view.findViewById(R.id.txtSnippet);
        this.unblockButton = (TextView) view.findViewById(R.id.btnUnblock);
        this.unreadIndicator = (ImageView) view.findViewById(R.id.unreadIndicator);
        this.avatarImage = (CircleImageView) view.findViewById(R.id.civAvatarImage);
        this.dateText = (TextView) view.findViewById(R.id.txtDate);
        this.firstLetterText = (TextView) view.findViewById(R.id.txtMsgFirstLetter);
        this.profileLayout = (RelativeLayout) view.findViewById(R.id.rlMsgProfileLayout);
        this.rootLayout = (RelativeLayout) view.findViewById(R.id.root_layout);
    }
}
