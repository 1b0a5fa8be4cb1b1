/*
 * Caches the four views of one call-log row: going text, call time, duration and going icon. They
 * are looked up by id once, when the holder is built, so binding avoids repeated findViewById
 * calls.
 */
package app.callhistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvodex.flash.callerscreen.caller.R;

public final class CallLogViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final TextView durationView;
    public final ImageView iconView;
    public final TextView goingView;
    public final TextView timeView;

    public CallLogViewHolder(View view) {
        super(view);
        this.goingView = (TextView) view.findViewById(R.id.tvGoing);
        this.timeView = (TextView) view.findViewById(R.id.tvCallTime);
        this.durationView = (TextView) view.findViewById(R.id.tvDuration);
        this.iconView = (ImageView) view.findViewById(R.id.ivGoingImage);
    }
}
