// Stands for Kotlin's Continuation under a renamed name.
package async;

import kotlin.coroutines.Continuation;

/** Resumes a suspended caller. */
public interface ResumeCallback extends Continuation<Object> {
}
