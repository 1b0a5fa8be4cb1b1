/*
 * Holds the one text view of a date header row, found by id once when the holder is built.
 */
package app.callhistory;

import android.view.View;
import android.widget.TextView;

import com.dalvodex.flash.callerscreen.caller.R;

public final class DateHeaderViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final TextView dateView;

    public DateHeaderViewHolder(View view) {
        super(view);
        this.dateView = (TextView) view.findViewById(R.id.tvDateHeader);
    }
}
