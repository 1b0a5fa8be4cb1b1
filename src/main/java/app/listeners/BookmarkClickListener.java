/*
 * Routes a click on BookmarkActivity to one of two handlers. Action 0 clears the search and
 * reverts its animation, passing the view on, and every other code goes back.
 */
package app.listeners;

import android.view.View;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.BookmarkActivity;

public final class BookmarkClickListener implements View.OnClickListener {

    public final int action;

    public final BookmarkActivity activity;

    public BookmarkClickListener(BookmarkActivity activity, int action) {
        super();
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        BookmarkActivity activity = this.activity;
        switch (action) {
            case 0: {

                activity.clearSearchAndRevertAnimation(view);
                return;
            }
            // Any code other than 0 ends here, and the clicked view is not passed.
            default: {
                activity.onBackPressed();
                return;
            }
        }
    }

}
