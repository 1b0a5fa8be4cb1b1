// Stands for Kotlin's Unit under a renamed name.
package results;

import kotlin.Unit;

/** The no-value result. */
public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private VoidResult() {
    }
}
