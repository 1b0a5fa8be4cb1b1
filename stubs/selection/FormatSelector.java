// Stands for ExoPlayer's DefaultTrackSelector under a renamed name.
package selection;

import lists.ValueOrdering;

/** The track selector's orderings. */
public final class FormatSelector {
    public static final ValueOrdering FORMAT_ORDERING = new ValueOrdering();

    private FormatSelector() {
    }
}
