package app.ads;

import java.util.ArrayList;

/**
 * Mutable holder that starts with an empty entry list, the empty ImmutableStringMap as its
 * sentinel, and finished set to false.
 */
public final class ResultCollector {
    public final ArrayList entries;
    public final ImmutableStringMap sentinel;
    public boolean finished;

    public ResultCollector() {
        ImmutableStringMap empty = ImmutableStringMap.EMPTY;
        this.entries = new ArrayList();
        this.sentinel = empty;
        this.finished = false;
    }
}
