// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.measurement.internal;

/** Placeholder with only the members its callers use. */
public class EventParams {
    public android.os.Bundle bundle;

    public EventParams(android.os.Bundle bundle) {
        this.bundle = bundle;
    }

    public android.os.Bundle toBundle() {
        return new android.os.Bundle(bundle);
    }
}
