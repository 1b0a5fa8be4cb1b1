// Stands for a library's event context handed to wrapped background tasks.
package events;

/** The context a wrapped task runs in. */
public class AppEventWrapper {
    public Object owner;
}
