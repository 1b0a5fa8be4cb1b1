/*
 * Caches the four views of a favourite contact tile that DualModeAdapter fills in its list mode.
 * These are the initial letter, the name, the circular photo, and the layout tinted from the
 * color_code array.
 */
package app.callhistory;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvodex.flash.callerscreen.caller.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FavTitleViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    /**
     * Shows the name's first letter, uppercased by the adapter.
     */
    public final TextView letterView;
    public final RelativeLayout mainLayout;
    public final TextView nameView;
    public final CircleImageView profileImage;

    public FavTitleViewHolder(View view) {
        super(view);
        this.letterView = (TextView) view.findViewById(R.id.txtFavTitleFirstLetter);
        this.nameView = (TextView) view.findViewById(R.id.txtFavTitleName);
        this.profileImage = (CircleImageView) view.findViewById(R.id.ivFavTitleProfileUser);
        this.mainLayout = (RelativeLayout) view.findViewById(R.id.rlFavTitleMain);
    }
}
