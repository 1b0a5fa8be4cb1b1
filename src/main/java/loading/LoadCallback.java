package loading;

import java.util.ArrayList;

import app.storage.BlockCallback;
import app.util.CallerInfo;

/**
 * Reload result of the favourites screen (kind 24), shown as BlockCallback kind 24 shows it.
 */
public final class LoadCallback implements CallerInfo.Listener {
    public final int kind;
    public final Object target;

    public LoadCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLoaded(ArrayList contacts, ArrayList favorites) {
        new BlockCallback(kind, target).onLoaded(contacts, favorites);
    }
}
