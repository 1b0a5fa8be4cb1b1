/*
 * A ContentObserver that tells one listener which data set changed. Each constructor sets exactly
 * one of the two listener fields. onChange reports "call" when the call-log listener is set and
 * "contact" otherwise. It receives changes only once it is registered on a ContentResolver URI.
 */
package changes;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

/** Watches the contacts or the call log and tells its listener which of them changed. */
public final class ChangeObserver extends ContentObserver {
    public final ContactsChangeListener contactsListener;
    public final CallLogChangeListener callLogListener;

    public ChangeObserver(ContactsChangeListener listener) {
        // With a main-looper Handler, onChange always runs on the main thread.
        super(new Handler(Looper.getMainLooper()));
        this.contactsListener = listener;
        this.callLogListener = null;
    }

    public ChangeObserver(CallLogChangeListener listener) {
        super(new Handler(Looper.getMainLooper()));
        this.contactsListener = null;
        this.callLogListener = listener;
    }

    @Override
    public void onChange(boolean selfChange) {
        // A non-null call-log listener means the second constructor was used.
        if (callLogListener != null) {
            callLogListener.onCallLogChanged("call");
        } else {
            contactsListener.onCallLogChanged("contact");
        }
    }
}
