/*
 * Serves two lists from one RecyclerView adapter, picked by mode at construction. Mode 0 treats
 * data as a String[] and shows each string with a remove button. Any other mode treats data as an
 * ArrayList of CallerRecord and shows at most five contact tiles. The public data field is swapped
 * by other code, such as RemoveItemClickListener, which then calls updateData. Its runtime type
 * must match mode, or the casts here throw ClassCastException.
 */
package app.callhistory;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.dalvodex.flash.callerscreen.caller.R;

import java.util.ArrayList;

import app.util.SwitchClickListener;
import app.model.CallerRecord;

public final class DualModeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;

    public Object data;
    /**
     * Fixed for the adapter's life. getItemCount, onBindViewHolder and onCreateViewHolder each
     * switch on it, so holder type and data type follow it together.
     */
    public final int mode;

    public DualModeAdapter(int mode, Context context, Object data) {
        this.mode = mode;
        this.context = context;
        this.data = data;
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return ((String[]) this.data).length;
            default:
                // Caps the tiles at five: 8 favourites give 5 tiles, 3 give 3.
                return Math.min(((ArrayList) this.data).size(), 5);
        }
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.mode) {
            case 0:
                RemovableTextHolder removableTextHolder = (RemovableTextHolder) viewHolder;
                String text = ((String[]) this.data)[position];
                removableTextHolder.textView.setText(text);
                // Stores the row's position on the button so a click handler can read which entry
                // was tapped from the view.
                removableTextHolder.removeButton.setTag(position);
                removableTextHolder.removeButton.setOnClickListener(new SwitchClickListener(4, this));
                return;
            default:
                FavTitleViewHolder favTitleViewHolder = (FavTitleViewHolder) viewHolder;
                String name = ((CallerRecord) ((ArrayList) this.data).get(position)).name;
                TextView textView = favTitleViewHolder.nameView;
                textView.setText(name);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setMaxLines(1);
                // Width limit is in pixels; longer names end in an ellipsis on one line.
                textView.setMaxWidth(200);
                String initialName = name;
                if (initialName != null && !initialName.isEmpty()) {
                    favTitleViewHolder.letterView.setText(initialName.substring(0, 1).toUpperCase());
                }
                int[] intArray = this.context.getResources().getIntArray(R.array.color_code);
                // Colors cycle by position: with 6 colors, position 8 takes index 2.
                int color = intArray[position % intArray.length];
                favTitleViewHolder.mainLayout.setBackgroundTintList(ColorStateList.valueOf(color));
                // Mode 0 of ActionClickListener opens CallChronicleActivity for this tile's
                // contact.
                favTitleViewHolder.itemView.setOnClickListener(new ActionClickListener(this, position, 0));
                if (((CallerRecord) ((ArrayList) this.data).get(position)).photoUri != null) {
                    String uriString = ((CallerRecord) ((ArrayList) this.data).get(position)).photoUri;
                    RequestBuilder glideRequest = Glide.with(this.context).load(Uri.parse(uriString));
                    glideRequest.into(favTitleViewHolder.profileImage);
                } else if (((CallerRecord) ((ArrayList) this.data).get(position)).number != null) {
                    String number = ((CallerRecord) ((ArrayList) this.data).get(position)).number;
                    Uri withAppendedPath = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
                    String[] projection = {"_id"};
                    // Synchronous lookup of the number in the phone's contacts on every bind; a
                    // null cursor counts as not found.
                    Cursor query = this.context.getContentResolver().query(withAppendedPath, projection, null, null, null);
                    boolean isContact = false;
                    if (query != null) {
                        try {
                            isContact = query.getCount() > 0;
                        } finally {
                            query.close();
                        }
                    }
                    // For a known contact without a photo, the tile keeps its letter, and the
                    // method returns without loading anything into profileImage.
                    if (isContact) {
                        if (name != null && !name.isEmpty()) {
                            favTitleViewHolder.letterView.setText(name.substring(0, 1).toUpperCase());
                        }
                        return;
                    }
                    RequestBuilder glideRequest2 = Glide.with(this.context).load(this.context.getResources().getDrawable(R.drawable.icon_user));
                    glideRequest2.into(favTitleViewHolder.profileImage);
                } else {
                    RequestBuilder glideRequest3 = Glide.with(this.context).load(this.context.getResources().getDrawable(R.drawable.icon_user));
                    glideRequest3.into(favTitleViewHolder.profileImage);
                }
        }
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        switch (this.mode) {
            case 0:
                return new RemovableTextHolder(LayoutInflater.from(this.context).inflate(R.layout.icall_cutcallwithmessage, recyclerView, false));
            default:
                return new FavTitleViewHolder(LayoutInflater.from(this.context).inflate(R.layout.fav_title_item, recyclerView, false));
        }
    }

    /** Shows data again after it was replaced. */
    public final void updateData() {
        // Rebinds every row, so the caller must assign data first and keep its type matching mode.
        notifyDataSetChanged();
    }
}
