/*
 * Backs three different lists with one RecyclerView adapter, and the constructor that runs fixes a
 * mode for the adapter's lifetime. Mode 0 lists CallerRecord recipients for a new message and
 * opens a conversation with a chosen number. Mode 1 lists BlockEntry rows with an unblock button.
 * Mode 2 lists dialer contacts from a private copy of the list. getItemCount, onCreateViewHolder
 * and onBindViewHolder all switch on the same mode, so the count, holder class and binding always
 * agree, and the untyped source field holds a different object in each mode.
 */
package app.chat.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.Sms.activities.ConversationActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idial_fragement.DialScreenFragment;

import app.model.BlockEntry;
import app.model.CallerRecord;
import app.callhistory.ContactActionListener;
import app.callhistory.ContactViewHolder;
import app.callhistory.DialerViewHolder;

import app.storage.PrefsStore;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public final class ContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Rows for modes 0 and 1. Mode 2 stores it too but counts and binds from the copy in source.
     */
    public List items;
    /**
     * Meaning depends on mode: the message text handed on by openConversation (mode 0), a
     * PrefsStore (mode 1), or a copy of the item list (mode 2). Each use casts it to the type its
     * constructor stored, so reading it in the wrong mode throws ClassCastException.
     */
    public final Object source;
    /**
     * Never changes after construction; 0, 1 and any other value select the item type, layout,
     * holder and binding in every switch below.
     */
    public final int mode;

    /**
     * Mode 0: rows are CallerRecord entries for choosing a recipient, and messageText is passed on
     * when a conversation is opened.
     */
    public ContactsAdapter(Context context, ArrayList contacts, String messageText) {
        this.mode = 0;
        this.context = context;
        this.items = contacts;
        this.source = messageText;
    }

    /**
     * Mode 1: rows are BlockEntry items. The activity is kept as the context and is cast back to
     * Activity when rows are inflated.
     */
    public ContactsAdapter(Activity parentActivity, ArrayList items) {
        this.mode = 1;
        this.context = parentActivity;
        this.items = items;
        this.source = new PrefsStore(parentActivity, 7);
    }

    /**
     * Mode 2: the list is copied here, so items added to or removed from the caller's list
     * afterwards do not reach the rows or the count.
     */
    public ContactsAdapter(DialScreenFragment dialScreenFragment, ArrayList items) {
        this.mode = 2;
        this.context = dialScreenFragment;
        this.items = items;
        this.source = new ArrayList(items);
    }

    @Override
    public int getItemCount() {
        // Each mode counts the same list its bind step reads, which keeps every bound position in
        // range.
        int size;
        switch (this.mode) {
            case 0:
                size = this.items.size();
                break;
            case 1:
                size = ((ArrayList) this.items).size();
                break;
            default:
                size = ((ArrayList) this.source).size();
                break;
        }
        return size;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0:
                NewRecipientHolder msgHolder = (NewRecipientHolder) holder;
                CallerRecord record = (CallerRecord) this.items.get(position);
                String name = record.name;
                msgHolder.newRecipientText.setText(name);
                String numbersStr = record.numbers;
                // numbers is one string joined with ", "; for example "111, 222" splits into two
                // entries, shown one per line, and the same array goes to the click listener. A
                // null numbers field throws here.
                String[] numbers = numbersStr.split(", ");
                msgHolder.newNumberText.setText(TextUtils.join("\n", numbers));
                ContactActionClickListener listener =
                        new ContactActionClickListener(this, numbers, record, 1);
                msgHolder.itemView.setOnClickListener(listener);
                return;
            case 1:
                ContactViewHolder contactHolder = (ContactViewHolder) holder;
                BlockEntry blockEntry = (BlockEntry) ((ArrayList) this.items).get(position);
                String displayName = blockEntry.displayName;
                // Falls back to the raw number when no display name is stored.
                if (displayName == null) displayName = blockEntry.number;
                contactHolder.nameText.setText(displayName);
                ImageView avatarImg = contactHolder.avatar;
                Uri photoUri = blockEntry.photoUri;
                // With a photo, Glide loads it centre-cropped and shows the unknown-contact
                // drawable while loading or on error; without one the block-profile drawable is
                // set directly.
                if (photoUri != null) {
                    Glide.with(avatarImg.getContext()).asBitmap().load(photoUri).centerCrop().placeholder(R.drawable.i_call_contact_unknown).error(R.drawable.i_call_contact_unknown)
                            .into(avatarImg);
                } else {
                    avatarImg.setImageResource(R.drawable.ic_block_profie);
                }
                // A new listener per bind carries this row's entry and holder, so a recycled view
                // never acts on its previous entry.
                contactHolder.unblockLayout.setOnClickListener(new ContactActionListener(this, blockEntry, contactHolder, 1));
                return;
            default:
                DialerViewHolder dialerHolder = (DialerViewHolder) holder;
                CallerRecord contact = (CallerRecord) ((ArrayList) this.source).get(position);
                String label = contact.label;
                dialerHolder.nameView.setText(label);
                String number = contact.numbers;
                dialerHolder.numberView.setText(number);
                int[] colorArray = this.context.getResources().getIntArray(R.array.color_code);
                // Tint cycles through the color_code array by position: with 5 colours, position 7
                // uses index 2. The array must not be empty, or the modulo throws
                // ArithmeticException.
                dialerHolder.profileLayout.setBackgroundTintList(ColorStateList.valueOf(colorArray[position % colorArray.length]));

                String photoUriStr = contact.photoUri;
                TextView letterView = dialerHolder.letterView;
                CircleImageView imgView = dialerHolder.profileImage;

                // Without a photo URI the row shows the label's first letter, but only when the
                // number matches a device contact; every other case falls through to the generic
                // icon.
                if (photoUriStr == null || photoUriStr.isEmpty()) {
                    if (number != null) {
                        // Asks the contacts provider's phone lookup whether any contact has this
                        // number. Only the row count matters, so just _ID is requested, and the
                        // query runs on the calling thread during binding.
                        Uri phoneLookupUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
                        boolean contactExists = false;
                        Cursor cursor = this.context.getContentResolver().query(
                                phoneLookupUri,
                                new String[]{ContactsContract.Contacts._ID},
                                null, null, null
                        );
                        if (cursor != null) {
                            // The finally block closes the cursor even if getCount throws.
                            try {
                                if (cursor.getCount() > 0) contactExists = true;
                            } finally {
                                cursor.close();
                            }
                        }
                        if (contactExists) {
                            if (label != null && !label.isEmpty()) {
                                // For example a label "delta" shows "D". The return skips the icon
                                // fallback below.
                                String letter = label.substring(0, 1).toUpperCase();
                                letterView.setText(letter);
                                letterView.setVisibility(View.VISIBLE);
                                imgView.setVisibility(View.GONE);
                                return;
                            }
                        }
                    }
                    // Reached when there is no number, no contact matches or the label is empty. The
                    // generic user icon is shown.
                    letterView.setVisibility(View.GONE);
                    imgView.setVisibility(View.VISIBLE);
                    Glide.with(this.context).load(R.drawable.icon_user).into(imgView);
                } else {
                    letterView.setVisibility(View.GONE);
                    imgView.setVisibility(View.VISIBLE);
                    // A stored photo URI is parsed and loaded, with the user icon as placeholder
                    // while it loads.
                    Glide.with(this.context).load(Uri.parse(photoUriStr)).placeholder(R.drawable.icon_user).into(imgView);
                }
                return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context ctx = this.context;
        // viewType is not consulted; the mode alone picks the layout, so each adapter instance has
        // one row type.
        switch (this.mode) {
            case 0:
                View msgView = LayoutInflater.from(ctx)
                        .inflate(R.layout.add_new_msg_item, parent, false);
                return new NewRecipientHolder(msgView);
            case 1:
                // The cast holds because mode 1 is only set by the constructor that takes an
                // Activity.
                LayoutInflater inflater = LayoutInflater.from((Activity) ctx);
                View rowView = inflater.inflate(R.layout.icall_item_call_block_list, parent, false);
                return new ContactViewHolder(rowView);
            default:
                View view = LayoutInflater.from(ctx)
                        .inflate(R.layout.dialer_recent_item_layout, parent, false);
                return new DialerViewHolder(view);
        }
    }

    /**
     * Opens a conversation for the chosen name and number, for example from ContactChoiceListener.
     * Requires mode 0, where source is the message String, and a context that is an Activity,
     * because the current screen is finished after the new one starts.
     */
    public void openConversation(String name, String number) {
        Context ctx = this.context;
        Intent intent = new Intent(ctx, ConversationActivity.class);
        intent.putExtra("contactName", name);
        intent.putExtra("phoneNumber", number);
        intent.putExtra("messageText", (String) this.source);
        ctx.startActivity(intent);
        ((Activity) ctx).finish();
    }
}
