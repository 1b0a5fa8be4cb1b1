// Stands for AppCompat's ActionMenuPresenter.OverflowMenuButton under a renamed name.
package app.tasks2;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import menu.MenuSource;

/** The overflow button of an action menu. */
public class MenuAnchor extends AppCompatImageView {
    public final Presenter presenter;

    public MenuAnchor(final Context context, final Presenter presenter) {
        super(context);
        this.presenter = presenter;
    }

    /** Stands for AppCompat's ActionMenuPresenter: the overflow state the button drives. */
    public abstract static class Presenter {
        public MenuSource overflowPopup;
        public Runnable postedOpenRunnable;

        public abstract boolean showOverflowMenu();

        public abstract boolean hideOverflowMenu();
    }
}
