/*
 * Watches a content provider and, on each change, calls the screen's onQueryTextSubmit with a null
 * query. The handler built on the main looper makes these calls arrive on the main thread.
 */
package app.observers;

import android.os.Handler;
import android.os.Looper;

import android.database.ContentObserver;

import app.callbacks.SearchQueryListener;

/**
 * Reloads a list screen when the provider it shows changes.
 */
public final class DataChangeObserver extends ContentObserver {
    public final SearchQueryListener screen;

    public DataChangeObserver(SearchQueryListener screen) {
        super(new Handler(Looper.getMainLooper()));
        this.screen = screen;
    }

    @Override
    public final void onChange(boolean selfChange) {
        screen.onQueryTextSubmit(null);
    }
}
