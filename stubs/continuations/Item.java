// Stands for Kotlin's Continuation under a renamed name.
package continuations;

import kotlin.coroutines.Continuation;

/** A continuation that a suspended step resumes through. */
public interface Item extends Continuation<Object> {
}
