// Stands for Kotlin's Function0 under a renamed name.
package callbacks;

/** An action run on click. */
public interface ActionCallback {
    void invoke();
}
