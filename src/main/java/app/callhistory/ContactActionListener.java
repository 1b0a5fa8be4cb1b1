/*
 * Handles taps on a blocked-contact row in two ways, chosen by actionType. Type 0 unblocks the
 * number at once and removes the row from the ContactsAdapter's list. Any other type first shows a
 * confirm dialog whose yes button, through UnblockConfirmListener, runs a type 0 listener for the
 * same row. Both paths cast the adapter's context to Activity, so it must be one.
 */
package app.callhistory;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import calls.CallUtils;
import app.chat.adapters.ContactsAdapter;
import app.chat.adapters.DismissClickListener;
import app.model.BlockEntry;

import com.dalvodex.flash.callerscreen.caller.R;

import java.util.ArrayList;

public final class ContactActionListener implements View.OnClickListener {
    public final int actionType;
    public final ContactsAdapter host;
    public final BlockEntry item;
    public final ContactViewHolder viewHolder;

    public ContactActionListener(ContactsAdapter adapter, BlockEntry iCallContact, ContactViewHolder viewHolder, int actionType) {
        this.actionType = actionType;
        this.host = adapter;
        this.item = iCallContact;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                ContactsAdapter contactsAdapter = this.host;
                // After unblocking, the row is removed at the holder's current adapter position
                // rather than a bound index, since earlier removals shift positions.
                CallUtils.unblockNumber((Activity) contactsAdapter.context, this.item.number);
                ((ArrayList) contactsAdapter.items).remove(this.viewHolder.getAdapterPosition());
                contactsAdapter.notifyItemRemoved(this.viewHolder.getAdapterPosition());
                // Once the last entry is gone, the whole list is refreshed rather than just the
                // removed row.
                if (((ArrayList) contactsAdapter.items).size() == 0) {
                    contactsAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                ContactsAdapter contactsAdapter1 = this.host;
                BlockEntry iCallContact = this.item;
                ContactViewHolder contactViewHolder = this.viewHolder;
                contactsAdapter1.getClass();
                Dialog dialog = new Dialog((Activity) contactsAdapter1.context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_unblock);
                dialog.setCancelable(true);
                // Styling is skipped when the dialog has no window. Otherwise the dialog spans the
                // screen width and is centred.
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog.getWindow().setGravity(Gravity.CENTER);
                }
                TextView textView = (TextView) dialog.findViewById(R.id.txtUnblockCancel);
                TextView textView2 = (TextView) dialog.findViewById(R.id.txtUnblockYes);
                textView.setOnClickListener(new DismissClickListener(dialog, 2));
                // Yes passes on the originally clicked view and the dialog, so the confirm
                // listener can unblock and then dismiss.
                textView2.setOnClickListener(new UnblockConfirmListener(contactsAdapter1, iCallContact, contactViewHolder, view, dialog));
                dialog.show();
                return;
        }
    }
}
