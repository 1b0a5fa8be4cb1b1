/*
 * Handles two buttons of the recent-calls list, chosen by mode. Mode 0 starts CallLogFragment
 * through an explicit Intent from the adapter's activity, and any other mode opens the system's
 * new-contact screen.
 */
package app.callhistory;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Toast;

import com.dalvodex.flash.callerscreen.caller.R;

import app.block.CallLogFragment;

public final class AddContactClickListener implements View.OnClickListener {

    /**
     * 0 opens CallLogFragment; every other value starts the contact insert flow.
     */
    public final int mode;
    public final RecentCallsAdapter owner;

    public AddContactClickListener(RecentCallsAdapter owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int i = mode;
        RecentCallsAdapter recentCallsAdapter = owner;
        switch (i) {
            case 0:
                recentCallsAdapter.getClass();
                Activity activity = recentCallsAdapter.activity;
                activity.startActivity(new Intent(activity, CallLogFragment.class));
                return;
            default:
                try {
                    Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION, ContactsContract.Contacts.CONTENT_URI);
                    // Asks the contacts app to finish after saving, so the user returns here
                    // instead of staying on the new contact.
                    intent.putExtra("finishActivityOnSaveCompleted", true);
                    recentCallsAdapter.activity.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Activity activity2 = recentCallsAdapter.activity;
                    // This runs when no app handles the insert action.
                    Toast.makeText(activity2, activity2.getResources().getString(R.string.add_contact_not_supported), Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}
