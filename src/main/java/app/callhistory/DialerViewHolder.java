/*
 * Caches the views of one dialer result row: name, number, first-letter text and the circular
 * profile image with its surrounding layout. Each is looked up by id once, when the holder is
 * built.
 */
package app.callhistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvodex.flash.callerscreen.caller.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialerViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final TextView letterView;
    public final TextView nameView;
    public final TextView numberView;
    /**
     * CircleImageView from the circleimageview library, which draws its image clipped to a circle.
     */
    public final CircleImageView profileImage;
    public final RelativeLayout profileLayout;

    public DialerViewHolder(View view) {
        super(view);
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.llDialerRoot);
        this.profileLayout = (RelativeLayout) view.findViewById(R.id.rlDialerProfile);
        this.letterView = (TextView) view.findViewById(R.id.txtDialerFLetter);
        this.nameView = (TextView) view.findViewById(R.id.txtDialerFriendName);
        this.numberView = (TextView) view.findViewById(R.id.txtDialerNumber);
        ImageView imageView = (ImageView) view.findViewById(R.id.ivDialerCall);
        this.profileImage = (CircleImageView) view.findViewById(R.id.ivCallProfileDialer);
    }
}
