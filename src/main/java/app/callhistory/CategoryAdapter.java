/*
 * Lists category names from a JSON array, one text row each. A tap starts the video category
 * screen for a result with request code 9, so the result returns to the wallpaper activity. It
 * passes the category name and the activity's contactNumber, which is read at tap time, not at
 * bind time.
 */
package app.callhistory;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.VideoCategoriesScreen;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.WallpaperActivity;

import org.json.JSONArray;

/**
 * The video theme categories by name. A tap opens that category's videos for the wallpaper
 * screen's current contact (request 9).
 */
public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final WallpaperActivity activity;
    public final JSONArray names;

    public CategoryAdapter(WallpaperActivity activity, JSONArray names) {
        this.activity = activity;
        this.names = names;
    }

    @Override
    public final int getItemCount() {
        // The count follows the array length, so every position handed to binding is a valid index
        // into names.
        return this.names.length();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.icall_category_row, recyclerView, false)) {};
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The listener is set again on every bind, so a recycled row always opens the category it
        // now shows.
        String name = this.names.optString(position);
        ((TextView) viewHolder.itemView).setText(name);
        viewHolder.itemView.setOnClickListener(view -> this.activity.startActivityForResult(new Intent(this.activity, VideoCategoriesScreen.class)
                .putExtra("categoryName", name).putExtra("ContactNumber", this.activity.contactNumber), 9));
    }
}
