// Stands for the layout listener of AppCompat's spinner drop-down.
package menu;

import android.view.ViewTreeObserver;

/** Re-positions a drop-down when its anchor lays out. */
public interface PopupLayoutListener extends ViewTreeObserver.OnGlobalLayoutListener {
}
