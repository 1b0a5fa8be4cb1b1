package app.events;

import java.util.ArrayList;

import app.listeners.Listener;
import app.results.ResultCallback;
import app.util.CallerInfo;
import app.util.SwitchCallback;

/**
 * Reload result of a list screen searched from the Home box. Kind 21: the Contacts tab, shown as
 * ResultCallback kind 21 shows it. Kind 20: the Recents tab, shown as SwitchCallback kind 18 shows it.
 */
public final class DataCallback implements CallerInfo.Listener, Listener {
    public final int kind;
    public final Object target;

    public DataCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLoaded(ArrayList contacts, ArrayList favorites) {
        new ResultCallback(kind, target).onLoaded(contacts, favorites);
    }

    @Override
    public final void onDataLoaded(ArrayList all, ArrayList missed, ArrayList incoming, ArrayList outgoing) {
        new SwitchCallback(18, target).onDataLoaded(all, missed, incoming, outgoing);
    }
}
