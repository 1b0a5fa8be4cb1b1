// Stands for AppCompat's ActionMenuItem under a renamed name.
package app.work;

import android.content.Context;

import androidx.appcompat.view.menu.ActionMenuItem;

/** The home menu item a toolbar's navigation button sends. */
public class SimpleMenuItem extends ActionMenuItem {
    public SimpleMenuItem(final Context context, final CharSequence title) {
        super(context, 0, android.R.id.home, 0, 0, title);
    }
}
