// Stands for Kotlin's Function1 as a sequence's map transform.
package mapping;

import kotlin.jvm.functions.Function1;

/** Maps one element. */
public interface TransformFunction extends Function1 {
}
