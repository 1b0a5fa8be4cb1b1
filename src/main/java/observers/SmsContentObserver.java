/*
 * Restarts the inbox fragment's message loader whenever the observed SMS content changes; the
 * handler passed in decides which thread onChange runs on.
 */
package observers;

import android.database.ContentObserver;
import android.os.Handler;

import androidx.loader.app.LoaderManager;

import app.sms.ui.InboxFragment;

/**
 * Reloads the inbox when content://sms changes.
 */
public final class SmsContentObserver extends ContentObserver {
    public final InboxFragment fragment;
    public final int kind;

    public SmsContentObserver(InboxFragment fragment, Handler handler, int kind) {
        super(handler);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChange(boolean selfChange) {
        // Skipped while the fragment is not attached, since its LoaderManager and callbacks need a
        // live host.
        if (fragment.isAdded()) {
            LoaderManager.getInstance(fragment).restartLoader(0, null, fragment.messageLoaderCallbacks);
        }
    }
}
