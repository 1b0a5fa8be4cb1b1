// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.measurement2;

import adcore.RemoteProxy;

/** Placeholder with only the members its callers use. */
public class ReferrerServiceProxy extends RemoteProxy {
}
