/*
 * Caches the three views of one call button cell, looked up once per inflated row so each bind
 * reuses them.
 */
package app.callhistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalvodex.flash.callerscreen.caller.R;

public final class CallButtonViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    /**
     * Selection mark, hidden or shown by the adapter on each bind.
     */
    public final LinearLayout selectedLayout;
    public final RelativeLayout parentLayout;
    public final ImageView thumbnail;
    public CallButtonViewHolder(View view) {
        super(view);
        this.thumbnail = (ImageView) view.findViewById(R.id.ivCalliItem);
        this.selectedLayout = (LinearLayout) view.findViewById(R.id.ll_Selected);
        this.parentLayout = (RelativeLayout) view.findViewById(R.id.rlParent);
    }
}
