// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package core;

/** Placeholder with only the members its callers use. */
public class AdPreferenceManager {
    public Object lock;

    public Prefs prefs;

    public Object editor;

    public Object useHttps;

    public Object contentUrlOptedOut;

    public Object contentUrlHashes;

    public Object gadIdless;

    public Object contentVerticalOptedOut;

    public Object contentVerticalHashes;

    public Object versionCode;

    public AppSettings appSettings;

    public Object appLastBackgroundTimeMs;

    public Object requestInSessionCount;

    public Object firstAdRequestTimeMs;

    public Object neverPoolSlots;

    public Object displayCutout;

    public Object appMeasurementNpa;

    public Object sdAppMeasureNpa;

    public Object sdAppMeasureNpaTs;

    public Object inspectorInfo;

    public Object linkedDevice;

    public Object linkedAdUnit;

    public Object inspectorUiStorage;

    public Object tcString;

    public Object consentForCookies;

    public Object nativeAdvancedSettings;

    public void notifyLoaded() {
    }
}
