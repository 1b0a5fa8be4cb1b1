/*
 * Caches the views of one call-history row, so an adapter can rebind the row without searching the
 * layout again. The constructor resolves each of the seven fields once, by id, from the inflated
 * row view.
 */
package app.callhistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvodex.flash.callerscreen.caller.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CallViewHolder extends RecyclerView.ViewHolder {
    public final TextView typeView;
    public final TextView firstLetterView;
    public final RelativeLayout favProfileLayout;
    public final RelativeLayout itemLayout;
    public final ImageView viewButton;
    public final TextView nameView;
    public final CircleImageView photo;

    /**
     * findViewById returns null when the row layout lacks an id, and the fields are final, so the
     * row must be built from a layout that contains all seven views.
     */
    public CallViewHolder(View view) {
        super(view);
        favProfileLayout = view.findViewById(R.id.rlFavProfileLayout);
        viewButton = view.findViewById(R.id.ivViewBtn);
        photo = view.findViewById(R.id.roundContPhoto);
        nameView = view.findViewById(R.id.txt_Name);
        typeView = view.findViewById(R.id.txtType);
        firstLetterView = view.findViewById(R.id.txtContactFirstLetter);
        itemLayout = view.findViewById(R.id.rlItem);
    }
}
