/*
 * Holds the text and remove button of one DualModeAdapter row in its String[] mode. The adapter
 * tags removeButton with the row position and attaches its click handler there.
 */
package app.callhistory;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvodex.flash.callerscreen.caller.R;

public final class RemovableTextHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final TextView textView;
    public final RelativeLayout removeButton;

    public RemovableTextHolder(View view) {
        super(view);
        this.textView = (TextView) view.findViewById(R.id.txtItemText);
        this.removeButton = (RelativeLayout) view.findViewById(R.id.rlRemoveText);
    }
}
