/*
 * Yes-button handler of the unblock confirm dialog. It runs a type 0 ContactActionListener for the
 * stored row, which unblocks and removes it, then dismisses the dialog.
 */
package app.callhistory;

import android.app.Dialog;
import android.view.View;

import app.chat.adapters.ContactsAdapter;
import app.model.BlockEntry;

public final class UnblockConfirmListener implements View.OnClickListener {
    public final ContactsAdapter host;
    public final BlockEntry item;
    public final ContactViewHolder viewHolder;
    public final View view;
    public final Dialog dialog;
    public UnblockConfirmListener(ContactsAdapter adapter, BlockEntry iCallContact, ContactViewHolder contactViewHolder, View view, Dialog dialog) {
        this.host = adapter;
        this.item = iCallContact;
        this.viewHolder = contactViewHolder;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.host.getClass();
        // The view first clicked on the row is passed on, not the yes button, and the dialog
        // closes only after the row is removed.
        new ContactActionListener(this.host, this.item, this.viewHolder, 0).onClick(this.view);
        this.dialog.dismiss();
    }
}
