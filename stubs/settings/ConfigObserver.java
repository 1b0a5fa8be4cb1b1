// Stands for a Google Play services settings store under a renamed name.
package settings;

import observers.ObserverRunnable;

/** A settings store that tells observers of changes. */
public interface ConfigObserver {
    void register(ObserverRunnable observer);
}
