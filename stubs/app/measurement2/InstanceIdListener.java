// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.measurement2;

/** Placeholder with only the members its callers use. */
public class InstanceIdListener {

    public void onAppInstanceId(String id) {
    }
}
