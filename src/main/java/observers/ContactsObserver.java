/*
 * Content observer that asks a SearchListener screen to search again, with a null argument, on
 * every contacts change.
 */
package observers;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

import search.SearchListener;

/**
 * Reloads a screen when the contacts change.
 */
public final class ContactsObserver extends ContentObserver {
    public final SearchListener screen;

    public ContactsObserver(SearchListener screen) {
        // The main-looper handler makes onChange run on the UI thread, where the screen can touch
        // its views.
        super(new Handler(Looper.getMainLooper()));
        this.screen = screen;
    }

    @Override
    public final void onChange(boolean selfChange) {
        screen.onSearch(null);
    }
}
