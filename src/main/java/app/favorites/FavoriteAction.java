package app.favorites;

import android.app.Activity;

import calls.CallUtils;

/** Stars a contact from a screen; mode 0 adds it to the favourites. */
public final class FavoriteAction {
    public final Activity activity;
    public final String contactId;
    public final int mode;

    public FavoriteAction(Activity activity, String contactId, int mode) {
        this.activity = activity;
        this.contactId = contactId;
        this.mode = mode;
    }

    public void apply() {
        CallUtils.setFavorite(activity, contactId, mode == 0 ? 1 : 0);
    }
}
