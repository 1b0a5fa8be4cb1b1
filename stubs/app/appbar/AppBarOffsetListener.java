// Stands for Material's AppBarLayout.OnOffsetChangedListener under a renamed name.
package app.appbar;

import com.google.android.material.appbar.AppBarLayout;

/** Told how far the app bar has scrolled. */
public interface AppBarOffsetListener extends AppBarLayout.OnOffsetChangedListener {
}
