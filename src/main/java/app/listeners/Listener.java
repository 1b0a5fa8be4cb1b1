package app.listeners;

import java.util.ArrayList;

/** Receives the loaded call log: all rows, then the missed, incoming and outgoing ones. */
public interface Listener {
    void onDataLoaded(ArrayList all, ArrayList missed, ArrayList incoming, ArrayList outgoing);
}
