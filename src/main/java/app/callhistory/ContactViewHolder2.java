/*
 * Caches every view of one recent-calls row. These include a collapsed part with name, info, time,
 * call-type icon and avatar, and an expandable panel with add-contact, video-call, message and
 * history actions. All lookups happen once in the constructor. CallActionClickListener later hides
 * expandLayout and clears itemLayout's background to collapse the row after an action.
 */
package app.callhistory;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvodex.flash.callerscreen.caller.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContactViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final LinearLayout addContactLayout;
    public final ImageView callTypeIcon;
    /**
     * Set to GONE by CallActionClickListener after a video-call or message action, without an
     * adapter notify.
     */
    public final RelativeLayout expandLayout;
    public final Button historyButton;
    public final LinearLayout historyLayout;
    public final TextView infoView;
    public final RelativeLayout infoLayout;
    /**
     * Its background is set to null together with that collapse.
     */
    public final RelativeLayout itemLayout;
    public final TextView letterView;
    public final LinearLayout messageLayout;
    public final TextView nameView;
    /**
     * CircleImageView from the circleimageview library, which draws its image clipped to a circle.
     */
    public final CircleImageView profileImage;
    public final RelativeLayout profileLayout;
    public final TextView timeView;
    public final ImageView viewButton;
    /**
     * Tapping the video-call area leads to CallActionClickListener mode 0 when that listener is
     * attached here.
     */
    public final LinearLayout videoCallLayout;

    public ContactViewHolder2(View view) {
        super(view);
        this.nameView = (TextView) view.findViewById(R.id.txtContactsName);
        this.infoView = (TextView) view.findViewById(R.id.txtInfo);
        this.profileImage = (CircleImageView) view.findViewById(R.id.ivCallProfileUser);
        this.infoLayout = (RelativeLayout) view.findViewById(R.id.rlInfo);
        this.viewButton = (ImageView) view.findViewById(R.id.ivViewBtn);
        this.callTypeIcon = (ImageView) view.findViewById(R.id.ivCallTypeIcon);
        this.timeView = (TextView) view.findViewById(R.id.txtTime);
        this.historyButton = (Button) view.findViewById(R.id.btnShowAllHistory);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.rl_layout1);
        this.expandLayout = (RelativeLayout) view.findViewById(R.id.rl_layout2);
        this.itemLayout = (RelativeLayout) view.findViewById(R.id.rl_item_layout);
        this.addContactLayout = (LinearLayout) view.findViewById(R.id.ll_add_contact);
        this.videoCallLayout = (LinearLayout) view.findViewById(R.id.ll_video_call);
        this.messageLayout = (LinearLayout) view.findViewById(R.id.ll_msg);
        this.historyLayout = (LinearLayout) view.findViewById(R.id.ll_history);
        this.letterView = (TextView) view.findViewById(R.id.txtCallFirstLetter);
        this.profileLayout = (RelativeLayout) view.findViewById(R.id.rlCallProfileLayout);
    }
}
