// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package messaging;

/** Placeholder with only the members its callers use. */
public class MessageDispatcher {
    public Object listener;
}
