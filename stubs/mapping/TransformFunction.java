// Stands for Kotlin's Function1 as a sequence's map transform.
package mapping;

import functions.ImageSourceCallback;

/** Maps one element. */
public interface TransformFunction extends ImageSourceCallback {
}
