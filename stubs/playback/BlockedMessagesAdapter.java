// Stands for ExoPlayer's ExoPlayer.Builder under a renamed name.
package playback;

import android.content.Context;

/** What the player is built from: a context and its track selector; built once. */
public final class BlockedMessagesAdapter {
    public final Context context;
    public boolean built;
    public SelectorSupplier trackSelectorSupplier;

    public BlockedMessagesAdapter(Context context) {
        this.context = context;
    }
}
