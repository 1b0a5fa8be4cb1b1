// Stands for Kotlin's Function0 under a renamed name: gives a sequence's first value.
package functions;

import kotlin.jvm.functions.Function0;

/** A function of no arguments. */
public interface SeedProvider extends Function0<Object> {
}
