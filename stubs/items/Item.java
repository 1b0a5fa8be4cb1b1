// Stands for a kotlinx-coroutines continuation that takes one delivered value.
package items;

/** Takes a delivered value. */
public interface Item {
    void deliver(Object value);
}
