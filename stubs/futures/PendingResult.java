// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package futures;

/** Placeholder with only the members its callers use. */
public class PendingResult {
    public Object get() throws InterruptedException, java.util.concurrent.ExecutionException { return null;
    }
}
