/*
 * Holds the name, avatar and unblock views of one blocked-contact row, found once when the row is
 * inflated so binds and listeners such as ContactActionListener reuse them.
 */
package app.callhistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalvodex.flash.callerscreen.caller.R;
import com.google.android.material.textview.MaterialTextView;

public final class ContactViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ImageView avatar;
    public final MaterialTextView nameText;
    public final RelativeLayout unblockLayout;
    public ContactViewHolder(View view) {
        super(view);
        this.nameText = (MaterialTextView) view.findViewById(R.id.mtrlTxtContName);
        this.avatar = (ImageView) view.findViewById(R.id.roundIVFavCont);
        this.unblockLayout = (RelativeLayout) view.findViewById(R.id.rlUnblockText);
    }
}
