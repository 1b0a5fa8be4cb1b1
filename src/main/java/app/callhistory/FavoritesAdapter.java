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

/**
 * Adapter for the favorites list. Each row shows one CallerRecord from items. Taps go either to
 * the view button (ActionClickListener kind 5) or to the whole row (OpenChronicleListener).
 */
public final class FavoritesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final TypedDelegate clickCallback;
    public final Activity activity;
    /**
     * Not copied: the adapter reads the caller's list directly, so changes to that list need a
     * notify call.
     */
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
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CallViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.icall_fav_rv, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CallViewHolder callViewHolder = (CallViewHolder) viewHolder;
        CallerRecord iCallContact = (CallerRecord) this.items.get(i);
        String str = iCallContact.name;
        callViewHolder.nameView.setText(str);
        String str2 = iCallContact.number;
        callViewHolder.typeView.setText(str2);
        // The cache key adds the suffix "fav" to the photo URI, so these entries stay apart from
        // other entries for the same URI.
        if (!TextUtils.isEmpty(iCallContact.photoUri)) {
            BitmapUtil bitmapUtil = BitmapUtil.INSTANCE;
            String str3 = iCallContact.photoUri + "fav";
            MemoryCache memoryCache = bitmapUtil.cache;
            if (memoryCache != null) {
                memoryCache.get(str3);
            }
        }
        Activity mContext2 = this.activity;
        String str4 = iCallContact.photoUri;
        callViewHolder.firstLetterView.setText("");
        // Any non-null photoUri goes straight to Glide, including an empty one. The phone lookup
        // runs only when there is no photo URI but there is a number.
        if (str4 != null) {
            Glide.with(mContext2).load(Uri.parse(iCallContact.photoUri)).into(callViewHolder.photo);
        } else if (str2 != null) {
            // The number is encoded because dial strings can hold '+', '#' or spaces, which would
            // otherwise change the URI path.
            Uri withAppendedPath = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(str2));
            // Only "_id" is requested because the code only needs the row count. A null cursor
            // leaves z false, and the default icon is used.
            Cursor query = mContext2.getContentResolver().query(withAppendedPath, new String[]{"_id"}, null, null, null);
            boolean z = false;
            if (query != null) {
                try {
                    z = query.getCount() > 0;
                } finally {
                    query.close();
                }
            }
            if (z) {
                Glide.with(mContext2).load((android.graphics.drawable.Drawable) null).into(callViewHolder.photo);
                // The empty check keeps substring(0, 1) from throwing on "". For example, "anna"
                // shows "A".
                if (str != null && !str.isEmpty()) {
                    callViewHolder.firstLetterView.setText(str.substring(0, 1).toUpperCase());
                }
            } else {
                Glide.with(mContext2).load(mContext2.getResources().getDrawable(R.drawable.icon_user)).into(callViewHolder.photo);
            }
        } else {
            Glide.with(mContext2).load(mContext2.getResources().getDrawable(R.drawable.icon_user)).into(callViewHolder.photo);
        }
        callViewHolder.viewButton.setOnClickListener(new ActionClickListener(this, 5, iCallContact));
        callViewHolder.itemLayout.setOnClickListener(new OpenChronicleListener(this, iCallContact, i));
        // Colors cycle by adapter position, not by contact. With five colors, position 7 takes
        // index 2.
        int i2 = this.activity.getResources().getIntArray(R.array.color_code)[i % this.activity.getResources().getIntArray(R.array.color_code).length];
        callViewHolder.favProfileLayout.setBackgroundTintList(ColorStateList.valueOf(i2));
    }
}
