/*
 * Caches the four views of one video cell, looked up once per inflated row: the card the adapter
 * resizes, the thumbnail, the selection mark and the clickable area.
 */
package app.callhistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.dalvodex.flash.callerscreen.caller.R;

public final class VideoItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final CardView cardView;
    public final ImageView thumbnail;
    public final LinearLayout defaultLayout;
    /**
     * Receives the cell's VideoClickListener.
     */
    public final LinearLayout videoLayout;
    public VideoItemViewHolder(View view) {
        super(view);
        this.thumbnail = (ImageView) view.findViewById(R.id.vidImage);
        this.defaultLayout = (LinearLayout) view.findViewById(R.id.ll_Default);
        this.videoLayout = (LinearLayout) view.findViewById(R.id.ll_vid);
        this.cardView = (CardView) view.findViewById(R.id.cvMain);
    }
}
