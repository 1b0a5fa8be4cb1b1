/*
 * Hides the soft keyboard when Enter is released in a search field, with the field's owner picked
 * by the constructor integer. Index 0 means ContactsFragment and 1 means BookmarkActivity, while
 * any value other than 0 to 2 means HomeActivity, and 2 does nothing. The owner is held as Object
 * and cast per case, so a mismatched index throws ClassCastException. onKey always returns false,
 * so the event still reaches the view's default handling.
 */
package app.block;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.BookmarkActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.HomeActivity;

public final class EnterKeyHideKeyboardListener implements View.OnKeyListener {
    public final int type;
    public final Object owner;

    public EnterKeyHideKeyboardListener(int n, Object owner) {
        this.type = n;
        this.owner = owner;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View v, int key, KeyEvent keyEvent) {
        switch (this.type) {
            case 0:
                ContactsFragment contactsFragment = (ContactsFragment) this.owner;
                // 66 is KEYCODE_ENTER and action 1 is ACTION_UP, so the keyboard hides once per
                // press, on release.
                if (keyEvent.getKeyCode() == 66 && keyEvent.getAction() == 1) {
                    ((InputMethodManager) contactsFragment.activity.getSystemService("input_method")).hideSoftInputFromWindow(contactsFragment.searchBox.getWindowToken(), 0);
                    // Switching focusable off drops the field's focus, and switching it back on,
                    // including in touch mode, lets the user tap into it again.
                    contactsFragment.searchBox.setFocusable(false);
                    contactsFragment.searchBox.setFocusable(true);
                    contactsFragment.searchBox.setFocusableInTouchMode(true);
                    break;
                }
                break;
            case 1:
                BookmarkActivity bookmarkActivity = (BookmarkActivity) this.owner;
                if (keyEvent.getKeyCode() == 66 && keyEvent.getAction() == 1) {
                    ((InputMethodManager) bookmarkActivity.getSystemService("input_method")).hideSoftInputFromWindow(bookmarkActivity.searchEditText.getWindowToken(), 0);
                    bookmarkActivity.searchEditText.setFocusable(false);
                    bookmarkActivity.searchEditText.setFocusable(true);
                    bookmarkActivity.searchEditText.setFocusableInTouchMode(true);
                    break;
                }
                break;
            case 2:
                // Index 2 deliberately consumes nothing and changes nothing.
                return false;
            default:
                HomeActivity homeActivity = (HomeActivity) this.owner;
                if (keyEvent.getKeyCode() == 66 && keyEvent.getAction() == 1) {
                    ((InputMethodManager) homeActivity.getSystemService("input_method")).hideSoftInputFromWindow(homeActivity.searchEditText.getWindowToken(), 0);
                    homeActivity.searchEditText.setFocusable(false);
                    homeActivity.searchEditText.setFocusable(true);
                    homeActivity.searchEditText.setFocusableInTouchMode(true);
                    break;
                }
                break;
        }
        return false;
    }
}
