// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.task;

/** Placeholder with only the members its callers use. */
public class StartToken {
}
