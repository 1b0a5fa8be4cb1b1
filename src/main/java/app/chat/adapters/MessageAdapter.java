/*
 * Shows a conversation's messages in a RecyclerView, picking each row's layout from whether the
 * item is outgoing and whether it has attachments. getItemViewType returns a type code,
 * onCreateViewHolder inflates the layout and holder for that code, and onBindViewHolder fills the
 * holder after testing its class. Every row then gets a long-click listener built from this
 * adapter, the item and its position.
 */
package app.chat.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.events.MultiPurposeDelegate;

import com.dalvodex.flash.callerscreen.caller.R;

import model.ConversationItem;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Type codes shared by getItemViewType and onCreateViewHolder; any other code makes
     * onCreateViewHolder throw IllegalArgumentException.
     */
    private final int VIEW_TYPE_SENT_MESSAGE = 1;
    private final int VIEW_TYPE_RECEIVED_MESSAGE = 2;
    private final int VIEW_TYPE_SENT_IMAGE = 3;
    private final int VIEW_TYPE_RECEIVED_IMAGE = 4;
    private final int VIEW_TYPE_SENT_FILE = 5;
    /**
     * The caller's list is stored without copying and read on every count, type and bind, so
     * changes to it need a notify call to show.
     */
    public final List<ConversationItem> items;
    public final MultiPurposeDelegate listener;
    public final Context context;


    public MessageAdapter(Context context, List<ConversationItem> items, MultiPurposeDelegate messageClickListener) {
        this.context = context;
        this.items = items;
        this.listener = messageClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        ConversationItem item = items.get(position);

        List<String> attachments = item.attachments;
        // This method returns only codes 1, 2 and 5: an outgoing item with attachments gets the
        // file row, while an incoming item gets the plain received row with or without
        // attachments.
        if (attachments != null && !attachments.isEmpty()) {
            return item.outgoing ? VIEW_TYPE_SENT_FILE : VIEW_TYPE_RECEIVED_MESSAGE;
        }
        return item.outgoing ? VIEW_TYPE_SENT_MESSAGE : VIEW_TYPE_RECEIVED_MESSAGE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_SENT_MESSAGE:
                View sentMessageView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_message_sent, parent, false);
                return new SentMessageHolder(this, sentMessageView);
            case VIEW_TYPE_RECEIVED_MESSAGE:
                View receivedMessageView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_message_received, parent, false);
                return new ReceivedMessageHolder(this, receivedMessageView);
            case VIEW_TYPE_SENT_IMAGE:
                View sentImageView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_image_sent, parent, false);
                return new SentImageHolder(this, sentImageView);
            case VIEW_TYPE_RECEIVED_IMAGE:
                View receivedImageView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_image_received, parent, false);
                return new ReceivedImageHolder(this, receivedImageView);
            case VIEW_TYPE_SENT_FILE:
                View sentFileView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_message_sent_file, parent, false);
                return new SentFileHolder(sentFileView);
            default:
                throw new IllegalArgumentException("Unknown view type: " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConversationItem item = items.get(position);

        if (holder instanceof SentMessageHolder) {
            SentMessageHolder sentHolder = (SentMessageHolder) holder;
            String text = item.body;
            sentHolder.messageText.setText(text);

            // Treats timestamp as milliseconds since the epoch and shows 24-hour time in the
            // device locale, for example "13:05"; the date is not shown.
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
            String formattedTime = sdf.format(Long.valueOf(item.timestamp));
            sentHolder.timeText.setText(formattedTime);

            // Concatenation turns a null status into the text "null" instead of throwing.
            String statusText = "" + item.status;
            sentHolder.statusText.setText(statusText);
        } else if (holder instanceof ReceivedMessageHolder) {
            ReceivedMessageHolder receivedHolder = (ReceivedMessageHolder) holder;

            String messageText = item.body;
            receivedHolder.messageText.setText(messageText);

            MessageAdapter adapter = receivedHolder.adapter;

            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
            String formattedTime = sdf.format(Long.valueOf(item.timestamp));
            receivedHolder.timeText.setText(formattedTime);


            // Requires a non-empty name on every received item, even one with an avatar, since the
            // initial is taken before the avatar check.
            String senderInitial = item.name.substring(0, 1).toUpperCase();

            if (item.avatar != null) {

                // Glide loads the avatar with a circle crop, using the adapter's context; without
                // an avatar only the initial is set.
                Glide.with(adapter.context).load(item.avatar).circleCrop().into(receivedHolder.avatarImage);

            } else {
                receivedHolder.initialText.setText(senderInitial);
            }

            // Every received bubble gets the same color_2 tint.
            ColorStateList colorStateList = ColorStateList.valueOf(adapter.context.getColor(R.color.color_2));
            receivedHolder.bubbleLayout.setBackgroundTintList(colorStateList);
        } else if (holder instanceof SentImageHolder) {
            SentImageHolder imageHolder = (SentImageHolder) holder;

            MessageAdapter adapter = imageHolder.adapter;
            Glide.with(adapter.context).load((Object) null).into(imageHolder.imageView);

            String statusText = item.status;
            // Image rows set the status directly, so a null status shows as empty rather than
            // "null".
            imageHolder.statusText.setText(statusText);
        } else if (holder instanceof ReceivedImageHolder) {
            ReceivedImageHolder imageHolder = (ReceivedImageHolder) holder;

            MessageAdapter adapter = imageHolder.adapter;
            Glide.with(adapter.context).load((Object) null).into(imageHolder.imageView);

            String statusText = item.status;
            imageHolder.statusText.setText(statusText);
        } else if (holder instanceof SentFileHolder) {
            SentFileHolder fileHolder = (SentFileHolder) holder;

            List<String> attachments = item.attachments;
            if (attachments != null && !attachments.isEmpty()) {
                fileHolder.fileNameText.setText("File: " + Uri.parse(attachments.get(0)).getLastPathSegment());

                String statusText = item.status;
                fileHolder.statusText.setText(statusText);
            }
        }

        // Set on every bind so a recycled view carries its current item and position, not the ones
        // it was first bound with.
        holder.itemView.setOnLongClickListener(new MessageLongClickListener(this, item, position));
    }
}
