// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package core;

/** Placeholder with only the members its callers use. */
public class AdPreferenceManager {
    public final Object lock = new Object();

    public android.content.SharedPreferences prefs;

    public android.content.SharedPreferences.Editor editor;

    public boolean useHttps;

    public boolean contentUrlOptedOut;

    public String contentUrlHashes;

    public boolean gadIdless;

    public boolean contentVerticalOptedOut;

    public String contentVerticalHashes;

    public int versionCode;

    public AppSettings appSettings;

    public long appLastBackgroundTimeMs;

    public int requestInSessionCount;

    public long firstAdRequestTimeMs;

    public java.util.Set<String> neverPoolSlots;

    public String displayCutout;

    public int appMeasurementNpa;

    public int sdAppMeasureNpa;

    public long sdAppMeasureNpaTs;

    public String inspectorInfo;

    public boolean linkedDevice;

    public String linkedAdUnit;

    public String inspectorUiStorage;

    public String tcString;

    public int consentForCookies;

    public org.json.JSONObject nativeAdvancedSettings;

    public void notifyLoaded() {
    }
}
