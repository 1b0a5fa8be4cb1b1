package app.favorites;

import java.util.function.Consumer;

/** After a favourite was saved in the background, mode 1 closes the screen that picked it. */
public final class FavoriteObserver implements Consumer {
    public final FavoriteAction action;
    public final int mode;
    public final Object callback;

    public FavoriteObserver(FavoriteAction action, int mode, Object callback) {
        this.action = action;
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public void accept(Object result) {
        if (mode == 1) {
            action.activity.onBackPressed();
        }
    }
}
