// Stands for ExoPlayer's FlagSet under a renamed name.
package util;

import com.google.android.exoplayer2.util.FlagSet;

/** A set of event flags. */
public final class MenuPresenterHolder {
    private final FlagSet flags;

    public MenuPresenterHolder(final FlagSet flags) {
        this.flags = flags;
    }

    public int size() {
        return flags.size();
    }

    /** The flag at index. */
    public int get(final int index) {
        return flags.get(index);
    }
}
