package storage;

import android.app.Activity;
import android.view.View;

import app.storage.PrefsStore;

/** A call that waits for the phone permissions: who asks, the number, and what runs after. */
public final class PermissionRequest {
    public final Activity activity;
    public final String number;
    public final PrefsStore prefs;
    public final View.OnClickListener after;
    public final int kind;

    public PermissionRequest(Activity activity, String number, PrefsStore prefs, View.OnClickListener after, int kind) {
        this.activity = activity;
        this.number = number;
        this.prefs = prefs;
        this.after = after;
        this.kind = kind;
    }
}
