/*
 * Measures one of two BookmarkActivity views and stores its width and height in that activity's
 * fields. Action 0 records tempLabel into clearWidth and clearHeight; every other code records
 * searchEditText into editTextWidth and editTextHeight.
 */
package app.listeners;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.BookmarkActivity;

public final class BookmarkSizeRunnable implements Runnable {

    public final int action;

    public final BookmarkActivity activity;

    public BookmarkSizeRunnable(BookmarkActivity activity, int action) {
        super();
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int action = this.action;
        BookmarkActivity activity = this.activity;
        switch (action) {
            case 0: {

                // getWidth and getHeight read 0 until the view has been laid out, so this must run
                // after layout for the stored sizes to be meaningful.
                activity.clearWidth = activity.tempLabel.getWidth();
                activity.clearHeight = activity.tempLabel.getHeight();
                return;
            }
            default: {
                activity.editTextWidth = activity.searchEditText.getWidth();
                activity.editTextHeight = activity.searchEditText.getHeight();
                return;
            }
        }
    }

}
