/*
 * Shows a list of ConversationItem rows in a RecyclerView, styled for one tab. updateList swaps in
 * new data and refreshes. onCreateViewHolder inflates an item_message row for each holder.
 * onBindViewHolder fills each row with name, snippet, unread styling, a time or date stamp, a
 * cycling tint and an avatar or initial, then applies tab-specific handling chosen by tabName.
 * getItemCount and onBindViewHolder both read items, so the count and the bound rows match.
 */
package app.chat.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import app.sms.ui.BlockedListCallbacks;

import model.ConversationItem;

import com.bumptech.glide.Glide;
import com.dalvodex.flash.callerscreen.caller.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class MessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    public final UnblockListener itemListener;
    public final BlockedListCallbacks itemCallback;
    public final Context context;
    /**
     * Must be non-null, because onBindViewHolder switches on it and a switch on a null String
     * throws NullPointerException. Only "SpamFragment", "BlockedFragment" and "InboxFragment" add
     * tab handling.
     */
    public final String tabName;

    /**
     * getFilter returns this same instance to every caller.
     */
    public final ListFilter filter = new ListFilter(this, 0);
    /**
     * Raw list whose elements onBindViewHolder casts to ConversationItem. After updateList it is
     * the caller's own list, not a copy.
     */
    public List items;
    /**
     * updateList rebuilds this as a fresh ArrayList holding the same elements as the new data.
     */
    public ArrayList filteredItems;

    public MessageListAdapter(Context context, UnblockListener itemListener, BlockedListCallbacks itemCallback, String tabName) {
        this.context = context;
        this.itemListener = itemListener;
        this.itemCallback = itemCallback;
        this.tabName = tabName;
        items = new ArrayList<>();
        filteredItems = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        BlockedRecipientHolder viewHolder = (BlockedRecipientHolder) holder;
        final ConversationItem conversationItem;
        final String recipientName;
        conversationItem = (ConversationItem) items.get(position);

        recipientName = conversationItem.name;
        viewHolder.recipientText.setText(recipientName);
        viewHolder.snippetText.setText(conversationItem.body);

        // The row click goes to a DialogActionListener built with the holder, action 1 and this
        // item. The unblock button further down gets one built with the adapter and action 0.
        viewHolder.rootLayout.setOnClickListener(new DialogActionListener(viewHolder, 1, conversationItem));


        // Both branches set the same three views, so a recycled row never keeps the previous
        // item's unread styling.
        if (conversationItem.unread) {
            viewHolder.snippetText.setTextColor(context.getResources().getColor(R.color.text_color));
            viewHolder.dateText.setTextColor(context.getResources().getColor(R.color.text_color));
            viewHolder.unreadIndicator.setVisibility(View.VISIBLE);
        } else {
            viewHolder.snippetText.setTextColor(context.getResources().getColor(R.color.sub_text_color));
            viewHolder.dateText.setTextColor(context.getResources().getColor(R.color.sub_text_color));
            viewHolder.unreadIndicator.setVisibility(View.INVISIBLE);
        }

        DateFormat timeformat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        // The quoted 'M' is a literal letter, so 5 March formats as "05 M03".
        DateFormat outputFormat = new SimpleDateFormat("dd 'M'MM", Locale.getDefault());

        Calendar inputCalendar = Calendar.getInstance();
        inputCalendar.setTimeInMillis(conversationItem.timestamp);

        Calendar currentCalendar = Calendar.getInstance();

        // Messages from today show the time, older ones the date
        String time = (inputCalendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR) && inputCalendar.get(Calendar.DAY_OF_YEAR) == currentCalendar.get(Calendar.DAY_OF_YEAR)) ?
                timeformat.format(inputCalendar.getTime()) : outputFormat.format(inputCalendar.getTime());
        viewHolder.dateText.setText(time);

        int[] colorCodes = context.getResources().getIntArray(R.array.color_code);
        // Colors cycle by row position: with 5 colors, position 7 takes index 7 % 5 = 2. The tint
        // therefore follows the position, not the conversation.
        final int color = colorCodes[position % colorCodes.length];
        viewHolder.profileLayout.setBackgroundTintList(ColorStateList.valueOf(color));

        if (conversationItem.avatar != null) {
            Glide.with(context).load(conversationItem.avatar).into(viewHolder.avatarImage);
            viewHolder.firstLetterText.setText("");
        } else if (viewHolder.recipientText.getText().toString() != null && !viewHolder.recipientText.getText().toString().isEmpty()) {
            viewHolder.firstLetterText.setText(viewHolder.recipientText.getText().toString().substring(0, 1).toUpperCase());

            viewHolder.avatarImage.setImageDrawable(null);
        } else {
            viewHolder.firstLetterText.setText("");
            viewHolder.avatarImage.setImageDrawable(null);
        }




        // Spam and blocked rows load a fixed drawable into avatarImage after the avatar step
        // above, so that icon replaces any avatar. Any other tabName leaves unblockButton's
        // visibility as the layout or an earlier binding set it.
        switch (tabName) {
            case "SpamFragment":

                viewHolder.unblockButton.setVisibility(View.GONE);
                Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_spam_profile)).into(viewHolder.avatarImage);


                break;
            case "BlockedFragment":

                viewHolder.unblockButton.setVisibility(View.VISIBLE);
                Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_block_profie)).into(viewHolder.avatarImage);

                viewHolder.unblockButton.setOnClickListener(new DialogActionListener(this, 0, conversationItem));


                break;
            case "InboxFragment":

                viewHolder.unblockButton.setVisibility(View.GONE);

                break;
        }

    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = null;
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        // attachToRoot is false because RecyclerView attaches the row itself; parent still
        // supplies the layout params. viewType is ignored, so every row uses the same layout.
        v = layoutInflater.inflate(R.layout.item_message, parent, false);

        return new BlockedRecipientHolder(this, v);
    }

    @Override
    public final Filter getFilter() {

        return filter;
    }

    public final void updateList(List smsDatas) {
        this.items = smsDatas;
        filteredItems = new ArrayList(smsDatas);
        // Rebinds every visible row at once, with no per-item change animations.
        notifyDataSetChanged();
    }



}
