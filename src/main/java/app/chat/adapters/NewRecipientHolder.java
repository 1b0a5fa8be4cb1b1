/*
 * Keeps the name and numbers text views of one row in the recipient picker, found by id when the
 * row is created.
 */
package app.chat.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvodex.flash.callerscreen.caller.R;

public final class NewRecipientHolder extends RecyclerView.ViewHolder {
    /**
     * ContactsAdapter mode 0 sets this to the contact name and newNumberText to the numbers, one
     * per line.
     */
    public final TextView newRecipientText;
    public final TextView newNumberText;

    public NewRecipientHolder(View view) {
        super(view);
        ImageView avatarImage = (ImageView) view.findViewById(R.id.civSearchAvtar);
        this.newRecipientText = (TextView) view.findViewById(R.id.add_new_recipient);
        this.newNumberText = (TextView) view.findViewById(R.id.add_new_number);
    }
}
