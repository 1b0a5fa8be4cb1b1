// Stands for Kotlin's Function1 under a renamed name.
package functions;

import kotlin.jvm.functions.Function1;

/** A function of one argument. */
public interface ImageSourceCallback extends Function1<Object, Object> {
}
