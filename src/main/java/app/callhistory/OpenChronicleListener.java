/*
 * Click handler for a contact row whose behaviour depends on which adapter built it. Rows from
 * ContactListAdapter route through that adapter's MultiPurposeDelegate. A kind 18 delegate is a
 * ContactsFragment and opens the contact's call history screen; any other kind is treated as a
 * BookmarkActivity and adds the contact to favourites. Rows from FavoritesAdapter open the call
 * history screen from FavoritesScreenActivity.
 */
package app.callhistory;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import app.block.ContactsFragment;
import calls.CallUtils;
import app.core2.TypedDelegate;
import app.events.MultiPurposeDelegate;
import app.favorites.FavoriteAction;
import app.favorites.FavoriteObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.model.CallerRecord;
import app.reactive.TaskChain;
import app.storage.BlockCallback;
import app.results.ResultCallback;
import io.reactivex.schedulers.Schedulers;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.BookmarkActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.CallChronicleActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.FavoritesScreenActivity;

public final class OpenChronicleListener implements View.OnClickListener {
    /**
     * 0 for rows of ContactListAdapter, 1 for rows of FavoritesAdapter; it decides how owner is
     * cast in onClick.
     */
    public final int actionType;
    public final Object owner;
    public final CallerRecord contact;

    public OpenChronicleListener(ContactListAdapter adapter, int position, CallerRecord contact) {
        this.actionType = 0;
        this.owner = adapter;
        this.contact = contact;
    }

    @Override
    public final void onClick(View view) {
        CallerRecord contact;
        switch (this.actionType) {
            case 0:
                contact = this.contact;
                int i = ContactsFragment.DEFAULT_FLAG;
                ContactListAdapter cha = (ContactListAdapter) this.owner;
                cha.getClass();
                String contactId = contact.contactId;
                String phoneNumber = contact.number;
                MultiPurposeDelegate multiPurposeDelegate = cha.listener;
                switch (multiPurposeDelegate.kind) {
                    case 18:
                        ContactsFragment contactsFragment = (ContactsFragment) multiPurposeDelegate.target;
                        contactsFragment.getClass();
                        // The history screen receives the contact id and number, show_logs false
                        // and the title "Contacts", then opens with the left-to-right animation
                        // pair.
                        Intent intent = new Intent(contactsFragment.activity, (Class<?>) CallChronicleActivity.class);
                        intent.putExtra("contact_id", contactId);
                        intent.putExtra("phone_number", phoneNumber);
                        intent.putExtra("show_logs", false);
                        intent.putExtra("title", "Contacts");
                        contactsFragment.activity.startActivity(intent);
                        contactsFragment.activity.overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
                        break;
                    default:
                        // Any delegate kind other than 18 must target a BookmarkActivity, or this
                        // cast throws ClassCastException.
                        BookmarkActivity bookmarkActivity = (BookmarkActivity) multiPurposeDelegate.target;
                        // In favourites-only mode the contact is flagged as favourite (value 1)
                        // right away and the screen closes.
                        if (bookmarkActivity.favoritesOnly) {
                            CallUtils.setFavorite(bookmarkActivity, contactId, 1);
                            bookmarkActivity.onBackPressed();
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // On Android 7.0 and above, a one-value chain runs its map step, a
                            // BlockCallback wrapping the FavoriteAction, on the io scheduler.
                            // FavoriteObserver receives the outcome on the main thread together
                            // with a ResultCallback for the activity. On older versions this tap
                            // does nothing.
                            FavoriteAction favoriteAction = new FavoriteAction(bookmarkActivity, contactId, 0);
                            ResultCallback resultCallback = new ResultCallback(21, bookmarkActivity);
                            TaskChain.just("").map(new BlockCallback(22, favoriteAction)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FavoriteObserver(favoriteAction, 1, resultCallback));
                        }
                        break;
                }
                return;
            default:
                FavoritesAdapter fva = (FavoritesAdapter) this.owner;
                contact = this.contact;
                TypedDelegate typedDelegate = fva.clickCallback;
                typedDelegate.getClass();
                FavoritesScreenActivity favoritesScreen = (FavoritesScreenActivity) typedDelegate.target;
                // Unlike the contacts path, no phone number is sent, so the history screen gets
                // only the contact id, with the title "Favourites".
                Intent intent2 = new Intent(favoritesScreen.activity, (Class<?>) CallChronicleActivity.class);
                intent2.putExtra("contact_id", contact.contactId);
                intent2.putExtra("show_logs", false);
                intent2.putExtra("title", "Favourites");
                favoritesScreen.activity.startActivity(intent2);
                favoritesScreen.activity.overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
                return;
        }
    }

    public OpenChronicleListener(FavoritesAdapter adapter, CallerRecord contact, int position) {
        this.actionType = 1;
        this.owner = adapter;
        this.contact = contact;
    }
}
