/*
 * Handles the keyboard action key on two search fields, chosen by mode. actionId 3 is
 * EditorInfo.IME_ACTION_SEARCH, and returning true tells the platform the action was consumed.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.ContactsOverviewActivity;
import countries.SearchBarController;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final int mode;
    public final Object target;

    public SearchEditorActionListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled;
        switch (this.mode) {
            case 0:
                ((ContactsOverviewActivity) this.target).searchField.setFocusable(true);
                handled = actionId == 3;
                return handled;
            default:
                // For the search action the soft keyboard is hidden using the search view's window
                // token. Other actions return false and are left to default handling.
                if (actionId == 3) {
                    SearchBarController searchBarController = (SearchBarController) this.target;
                    ((InputMethodManager) searchBarController.context.getSystemService("input_method")).hideSoftInputFromWindow(searchBarController.searchView.getWindowToken(), 0);
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
        }
    }
}
