// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package workutils;

import java.util.UUID;

/** Placeholder with only the members its callers use. */
public class Worker {
    public UUID getId() { return null;
    }
}
