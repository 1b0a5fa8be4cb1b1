// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement.internal;

/** A bundle of default event parameters kept as a JSON preference. */
public class BundlePref {
    public final android.content.SharedPreferences preferences;
    public final String key;

    public BundlePref(android.content.SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public android.os.Bundle getBundle() {
        android.os.Bundle bundle = new android.os.Bundle();
        String json = preferences.getString(key, null);
        if (json != null) {
            try {
                org.json.JSONObject object = new org.json.JSONObject(json);
                for (java.util.Iterator it = object.keys(); it.hasNext(); ) {
                    String name = (String) it.next();
                    bundle.putString(name, object.getString(name));
                }
            } catch (org.json.JSONException e) {
                android.util.Log.e("FA", "Error loading default event parameters", e);
            }
        }
        return bundle;
    }
}
