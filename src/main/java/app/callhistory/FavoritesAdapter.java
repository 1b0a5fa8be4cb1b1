/*
 * Binds favourite contacts, given as CallerRecord items, into rows showing name, number and a
 * picture. The picture comes from the record's photo URI when it has one. Otherwise the number is
 * looked up in the system contacts, giving an initial letter for a known contact or a default
 * icon. The row's view button goes to ActionClickListener, and the row itself goes to
 * OpenChronicleListener, which uses the TypedDelegate given here to open the contact's call
 * history. Each row's profile tint cycles through a color array by position.
 */
package app.callhistory;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.MemoryCache;
import app.core.BitmapUtil;
import app.core2.TypedDelegate;
import app.model.CallerRecord;
import app.storage.SyncHolder;
import app.tasks2.ActionClickListener;

import com.bumptech.glide.Glide;

import com.dalvodex.flash.callerscreen.caller.R;

import java.util.ArrayList;

public final class FavoritesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final TypedDelegate clickCallback;
    public final Activity activity;
    public ArrayList items;

    public FavoritesAdapter(Activity context, ArrayList callIArrayList, TypedDelegate clicklistener) {
        new SyncHolder(null);
        this.activity = context;
        this.items = callIArrayList;
        this.clickCallback = clicklistener;
        context.getResources().getDimensionPixelSize(R.dimen.list_item__contact_imageview_size);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new CallViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.icall_fav_rv, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CallViewHolder callViewHolder = (CallViewHolder) viewHolder;
        CallerRecord contact = (CallerRecord) this.items.get(position);
        String name = contact.name;
        callViewHolder.nameView.setText(name);
        String number = contact.number;
        callViewHolder.typeView.setText(number);
        if (!TextUtils.isEmpty(contact.photoUri)) {
            BitmapUtil bitmapUtil = BitmapUtil.INSTANCE;
            String cacheKey = contact.photoUri + "fav";
            MemoryCache memoryCache = bitmapUtil.cache;
            if (memoryCache != null) {
                memoryCache.get(cacheKey);
            }
        }
        Activity activity = this.activity;
        String photoUri = contact.photoUri;
        // Cleared on every bind because recycled rows may still carry a letter from another
        // contact.
        callViewHolder.firstLetterView.setText("");
        if (photoUri != null) {
            Glide.with(activity).load(Uri.parse(contact.photoUri)).into(callViewHolder.photo);
        } else if (number != null) {
            // The number is URI-encoded so characters such as + or # survive as one path segment
            // of the phone lookup URI.
            Uri withAppendedPath = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
            // Only "_id" is requested because the code only needs the row count. A null cursor
            // leaves contactExists false, and the default icon is used.
            Cursor query = activity.getContentResolver().query(withAppendedPath, new String[]{"_id"}, null, null, null);
            boolean contactExists = false;
            if (query != null) {
                try {
                    contactExists = query.getCount() > 0;
                } finally {
                    query.close();
                }
            }
            if (contactExists) {
                // Loading a null model clears any image a recycled row still shows, leaving room
                // for the initial letter.
                Glide.with(activity).load((android.graphics.drawable.Drawable) null).into(callViewHolder.photo);
                if (name != null && !name.isEmpty()) {
                    // Only the first character is shown, uppercased, so a name beginning with
                    // lowercase d shows D.
                    callViewHolder.firstLetterView.setText(name.substring(0, 1).toUpperCase());
                }
            } else {
                Glide.with(activity).load(activity.getResources().getDrawable(R.drawable.icon_user)).into(callViewHolder.photo);
            }
        } else {
            Glide.with(activity).load(activity.getResources().getDrawable(R.drawable.icon_user)).into(callViewHolder.photo);
        }
        callViewHolder.viewButton.setOnClickListener(new ActionClickListener(this, 5, contact));
        callViewHolder.itemLayout.setOnClickListener(new OpenChronicleListener(this, contact, position));
        // The tint index is the position modulo the array length, so colors repeat: with 5 colors,
        // position 7 uses index 2. The array is read twice, once for its length and once for the
        // value.
        int color = this.activity.getResources().getIntArray(R.array.color_code)[position % this.activity.getResources().getIntArray(R.array.color_code).length];
        callViewHolder.favProfileLayout.setBackgroundTintList(ColorStateList.valueOf(color));
    }
}
