// Stands for Kotlin's Lambda base class under a renamed name.
package lambdas;

import kotlin.jvm.internal.Lambda;

/** A Kotlin lambda of the given arity. */
public abstract class BaseLambda extends Lambda<Object> {
    protected BaseLambda(final int arity) {
        super(arity);
    }
}
