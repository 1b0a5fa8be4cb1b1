/*
 * Observer whose only work happens in onComplete, where it copies loaded contact data into
 * CallChronicleActivity's views; onNext and onError do nothing, so a failed load leaves the screen
 * as it was.
 */
package loaders;

import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.CallChronicleActivity;

import java.util.ArrayList;

import app.contacts.ContactLookup;
import app.listeners.CallChronicleContactClickListener;
import app.listeners.CallChronicleItemSecondaryListener;
import app.listeners.CallChronicleItemTapListener;
import app.listeners.ContactCopyLongClickListener;
import contacts.ContactEntry;

/**
 * Shows a finished CallChronicleActivity load. Kind 4: the ContactLoader's name, photo, favourite
 * state and phone numbers; kind 5: the ContactLookup's e-mail addresses.
 */
public final class ResultConsumer<T> implements io.reactivex.Observer {
    public final Object source;
    public final int kind;
    public final Object listener;

    public ResultConsumer(Object source, int kind, Object listener) {
        this.source = source;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(Object value) {
    }

    @Override
    public final void onError(Throwable error) {
    }

    @Override
    public final void onComplete() {
        // Any kind other than 4 takes the e-mail branch.
        switch (kind) {
            case 4: {
                CallChronicleActivity activity = ((CallChronicleItemTapListener) listener).activity;
                ContactLoader loader = (ContactLoader) source;
                // A copy, so the fallback row added below never lands in the loader's own list.
                ArrayList<ContactEntry> numbers = new ArrayList<>(loader.numbers);
                // A number with no matching contact still gets one row, holding the screen's
                // phoneNumber with an empty label.
                if (numbers.isEmpty() && activity.phoneNumber != null) {
                    numbers.add(new ContactEntry(activity.phoneNumber, ""));
                }
                // Falls back to the raw number when the contact has no name.
                activity.nameText.setText(loader.name != null ? loader.name : activity.phoneNumber);
                activity.vCardLookupKey = loader.lookupKey;
                activity.isFavorite = loader.starred;
                activity.updateFavoriteIcon();
                // Without a photo URI, the image view keeps whatever it already shows.
                if (loader.photoUri != null) {
                    Glide.with(activity).load(Uri.parse(loader.photoUri)).into(activity.contactImage);
                }
                // The list and the card are both cleared first, so a repeated completion replaces
                // the rows instead of doubling them.
                activity.phoneNumbers.clear();
                activity.phoneNumbersCard.removeAllViews();
                for (ContactEntry entry : numbers) {
                    activity.phoneNumbers.add(entry.value);
                    addRow(activity, activity.phoneNumbersCard, entry, 0);
                }
                // The copy action's tag is set to the first number; with no numbers at all, the
                // old tag stays.
                if (!numbers.isEmpty()) {
                    activity.copyNumberLayout.setTag(numbers.get(0).value);
                }
                break;
            }
            default: {
                CallChronicleActivity activity = ((CallChronicleItemSecondaryListener) listener).activity;
                ArrayList<ContactEntry> emails = ((ContactLookup) source).emails;
                // Same clear-then-refill as the phone branch; the card is hidden when the contact
                // has no e-mail.
                activity.detailItems.clear();
                activity.emailsCard.removeAllViews();
                for (ContactEntry entry : emails) {
                    activity.detailItems.add(entry.value);
                    addRow(activity, activity.emailsCard, entry, 1);
                }
                activity.emailsCard.setVisibility(emails.isEmpty() ? View.GONE : View.VISIBLE);
                break;
            }
        }
    }

    /**
     * Inflates one label/value row into card; action 0 marks phone rows and 1 marks e-mail rows
     * for the click and long-click listeners.
     */
    private static void addRow(CallChronicleActivity activity, LinearLayout card, ContactEntry entry, int action) {
        // Passing card as the parent with attachToRoot false gives the row the card's layout
        // params, and addView at the end attaches it.
        View row = activity.getLayoutInflater().inflate(R.layout.icall_item_contact_detail_row, card, false);
        ((TextView) row.findViewById(R.id.txtRowLabel)).setText(entry.label);
        ((TextView) row.findViewById(R.id.txtRowValue)).setText(entry.value);
        row.setOnClickListener(new CallChronicleContactClickListener(activity, entry, action));
        row.setOnLongClickListener(new ContactCopyLongClickListener(activity, entry, action));
        card.addView(row);
    }
}
