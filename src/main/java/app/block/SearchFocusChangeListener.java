/*
 * On focus gain, narrows a search field and grows its clear button into the freed space; on focus
 * loss with empty text, reverses that, and on any focus loss hides the keyboard. Index 0 works on
 * ContactsFragment's fields and any other index on BookmarkActivity's, with the owner cast to
 * match. The animations need all four measured sizes to be positive. An owner flag (searchFocused
 * or animationRunning) stops repeated focus gains from replaying the shrink until the flag is
 * cleared, which resetSearchBox does for the fragment.
 */
package app.block;

import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.BookmarkActivity;

import app.listeners2.ResizeAnimation;
import app.ui.DimensUtils;

public final class SearchFocusChangeListener implements View.OnFocusChangeListener {
    public final int type;
    public final Object nullObject;

    public SearchFocusChangeListener(int n, Object nullObj) {
        this.type = n;
        this.nullObject = nullObj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (this.type) {
            case 0:
                ContactsFragment contactsFragment = (ContactsFragment) this.nullObject;
                // The text is read first so the focus-loss branch can tell whether the box is
                // empty.
                String searchText = contactsFragment.searchBox.getEditableText().toString();
                if (hasFocus) {
                    if (!contactsFragment.searchFocused && contactsFragment.searchWidthPx > 0 && contactsFragment.searchHeightPx > 0 && contactsFragment.searchTextOffset > 0 && contactsFragment.searchBoxHeight > 0) {
                        // Over 300 ms the box shrinks from full width to full width minus the
                        // clear-text width minus 10dp, while the clear text grows from 0 to its
                        // measured width. Example: box 600px, clear text 120px, 10dp = 30px, so
                        // the box goes from 600 to 450.
                        ResizeAnimation resizeAnimation = new ResizeAnimation(contactsFragment.searchBox, contactsFragment.searchWidthPx, contactsFragment.searchHeightPx, (contactsFragment.searchWidthPx - contactsFragment.searchTextOffset) - DimensUtils.dpToPx(10), contactsFragment.searchHeightPx);
                        resizeAnimation.setDuration(300L);
                        contactsFragment.searchBox.startAnimation(resizeAnimation);
                        ResizeAnimation resizeAnimation2 = new ResizeAnimation(contactsFragment.clearText, 0.0f, contactsFragment.searchBoxHeight, contactsFragment.searchTextOffset, contactsFragment.searchBoxHeight);
                        resizeAnimation2.setDuration(300L);
                        contactsFragment.clearText.startAnimation(resizeAnimation2);
                    }
                    // Set even when the animation was skipped for missing sizes, so later focus
                    // gains also skip it until the flag is reset.
                    contactsFragment.searchFocused = true;
                    return;
                }
                // Only an empty box collapses; non-empty text keeps the narrowed layout so the
                // clear button stays reachable.
                if (searchText.length() == 0) {
                    contactsFragment.resetSearchBox();
                }
                ((InputMethodManager) contactsFragment.activity.getSystemService("input_method")).hideSoftInputFromWindow(contactsFragment.searchBox.getWindowToken(), 0);
                return;
            default:
                BookmarkActivity bookmarkActivity = (BookmarkActivity) this.nullObject;
                String searchText2 = bookmarkActivity.searchEditText.getEditableText().toString();
                if (hasFocus) {
                    // Same gate as the fragment case, using BookmarkActivity's own measured fields
                    // and flag.
                    if (!bookmarkActivity.animationRunning && bookmarkActivity.editTextWidth > 0 && bookmarkActivity.editTextHeight > 0 && bookmarkActivity.clearWidth > 0 && bookmarkActivity.clearHeight > 0) {
                        Animation animation3 = new ResizeAnimation(bookmarkActivity.searchEditText, (float) bookmarkActivity.editTextWidth, (float) bookmarkActivity.editTextHeight, (float) ((bookmarkActivity.editTextWidth - bookmarkActivity.clearWidth) - DimensUtils.dpToPx(10)), (float) bookmarkActivity.editTextHeight);
                        animation3.setDuration(300L);
                        bookmarkActivity.searchEditText.startAnimation(animation3);
                        ResizeAnimation resizeAnimation3 = new ResizeAnimation(bookmarkActivity.clearText, 0.0f, (float) bookmarkActivity.clearHeight, (float) bookmarkActivity.clearWidth, (float) bookmarkActivity.clearHeight);
                        resizeAnimation3.setDuration(300L);
                        bookmarkActivity.clearText.startAnimation(resizeAnimation3);
                    }
                    bookmarkActivity.animationRunning = true;
                    return;
                }
                if (searchText2.length() == 0) {
                    // For the bookmark screen, the collapse is handed to the activity's
                    // startRevertAnimation.
                    bookmarkActivity.startRevertAnimation();
                }
                ((InputMethodManager) bookmarkActivity.getSystemService("input_method")).hideSoftInputFromWindow(bookmarkActivity.searchEditText.getWindowToken(), 0);
                return;
        }
    }
}
