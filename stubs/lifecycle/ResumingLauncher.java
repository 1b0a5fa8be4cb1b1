// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package lifecycle;

/** Placeholder with only the members its callers use. */
public class ResumingLauncher {
    public Object started;

    public void refresh() {
    }
}
