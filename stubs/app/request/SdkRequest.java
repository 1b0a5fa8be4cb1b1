// Stand-in for the AdServices ad id request; a plain placeholder.
package app.request;

/** Asks the ad id service for the id of a package. */
public final class SdkRequest {
    public final String packageName;

    public SdkRequest(final String packageName, final boolean limitAdTracking) {
        this.packageName = packageName;
    }
}
