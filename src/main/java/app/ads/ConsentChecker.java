/*
 * Contract pairing a boolean check of an asset and its metadata with an isEnabled query.
 */
package app.ads;

import app.client.ComponentRef;
import app.meta.Metadata;

public interface ConsentChecker {
    boolean check(ComponentRef dependencies, String asset, Metadata metadata, CheckCallback callback);

    boolean isEnabled();
}
