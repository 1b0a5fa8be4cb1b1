/*
 * Provides a shared EMPTY instance plus a public volatile instance field that other code can
 * assign.
 */
package app.measurement2;

import java.util.Collections;

public final class EmptyMapHolder {
    public static final EmptyMapHolder EMPTY = new EmptyMapHolder();
    public static volatile EmptyMapHolder instance;

    public EmptyMapHolder() {
        Collections.emptyMap();
    }
}
