/*
 * Shows a list of image paths as 9:16 cards and marks the one whose path matches the saved
 * "videoThumb" preference. Binding that matching row also writes selection state back to the same
 * PrefsStore. Each card's tap goes to ActionClickListener along with the row's holder.
 */
package app.callhistory;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.imaging.DimensUtils;
import app.storage.PrefsStore;
import app.tasks2.ActionClickListener;

import com.bumptech.glide.Glide;

import com.dalvodex.flash.callerscreen.caller.R;

import java.util.ArrayList;

public final class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final ArrayList extras;
    public final ArrayList imagePaths;
    public final PrefsStore prefs;
    public String selectedPath;

    public ImageAdapter(Activity activity, ArrayList imagePaths, ArrayList extras, String selectedPath) {
        this.activity = activity;
        this.imagePaths = imagePaths;
        this.prefs = new PrefsStore(activity, 7);
        this.extras = extras;
        this.selectedPath = selectedPath;
    }

    @Override
    public final int getItemCount() {
        return this.imagePaths.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ImageItemViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.icall_image_rv, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageItemViewHolder imageItemViewHolder = (ImageItemViewHolder) viewHolder;
        // 0.5625 is 9 / 16, the width-to-height ratio of a portrait cell.
        imageItemViewHolder.rootFrame.setAspectRatio(0.5625f);
        String imagePath = (String) this.imagePaths.get(position);
        LinearLayout linearLayout = imageItemViewHolder.defaultLayout;
        linearLayout.setVisibility(View.GONE);
        PrefsStore prefsStore = this.prefs;
        String savedThumb = prefsStore.getString2("videoThumb");
        ImageView imageView = imageItemViewHolder.thumbnail;
        // A missing or unreadable image falls back to a bundled background drawable. dontAnimate
        // turns off Glide's transition, so recycled cards switch images at once.
        Glide.with(imageView.getContext()).load(imagePath).apply(DimensUtils.requestOptions).centerCrop().dontAnimate()
                .error(R.drawable.i_call_bg_set_all).into(imageView);
        if (savedThumb != null && savedThumb.equals(imagePath)) {
            linearLayout.setVisibility(View.VISIBLE);
            // These writes happen every time the selected row is bound, not just once. They store
            // the fixed value "nothing" for listData alongside the shown path.
            prefsStore.putBoolean2("result", Boolean.TRUE);
            prefsStore.putString2("listData", "nothing");
            prefsStore.putString2("imageThumbnail", imagePath);
        }
        imageItemViewHolder.cardView.setOnClickListener(new ActionClickListener(this, 6, imageItemViewHolder));
    }
}
