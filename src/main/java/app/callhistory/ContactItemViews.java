/*
 * Plain holder of public view references for one contact or call row: a root view, two side
 * layouts, an avatar and four text fields, each null until assigned from outside.
 */
package app.callhistory;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContactItemViews {
    public View root;
    public TextView durationText;
    public RelativeLayout leftLayout;
    public RelativeLayout rightLayout;
    public CircleImageView avatar;
    public TextView subtitleText;
    public TextView timeText;
    public TextView titleText;
}
