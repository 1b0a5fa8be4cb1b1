/*
 * Caches the views of one image card, each found once when the row is inflated: the aspect-ratio
 * frame the adapter sets to 9:16, the clickable card, the image and the selection mark.
 */
package app.callhistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.dalvodex.flash.callerscreen.caller.R;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

public final class ImageItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final CardView cardView;
    public final ImageView thumbnail;
    public final AspectRatioFrameLayout rootFrame;
    /**
     * Shown only for the row matching the saved selection.
     */
    public final LinearLayout defaultLayout;
    public ImageItemViewHolder(View view) {
        super(view);
        this.rootFrame = (AspectRatioFrameLayout) view.findViewById(R.id.rootAspectRatioFrame);
        this.cardView = (CardView) view.findViewById(R.id.cvImageView);
        this.thumbnail = (ImageView) view.findViewById(R.id.ivImage);
        this.defaultLayout = (LinearLayout) view.findViewById(R.id.ll_Default);
    }
}
