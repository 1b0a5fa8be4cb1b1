/*
 * Hides the Recents dial-pad button while the list scrolls down and shows it again when it scrolls
 * up; other kinds do nothing.
 */
package app.scroll;

import androidx.recyclerview.widget.RecyclerView;

import app.block.CallLogFragment;

/** List scroll listener; kind 2: Recents hides its dial-pad button while scrolling down. */
public final class SwitchScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object target;

    public SwitchScrollListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (kind == 2) {
            CallLogFragment fragment = (CallLogFragment) target;
            // dy is the vertical change since the last callback; a zero dy, such as from a purely
            // horizontal scroll, leaves the button as it is.
            if (dy > 0) {
                fragment.dialerFab.hide();
            } else if (dy < 0) {
                fragment.dialerFab.show();
            }
        }
    }
}
