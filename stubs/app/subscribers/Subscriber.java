// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.subscribers;

/** Placeholder with only the members its callers use. */
public class Subscriber {
    public app.tasks.CompositeCallback owner;

    public boolean cancelled;
}
