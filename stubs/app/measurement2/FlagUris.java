// Stand-in for a Google measurement SDK internal (no network, no tracking).
package app.measurement2;

/** Content URIs of the flag provider. */
public final class FlagUris {
    public static final android.net.Uri FLAG = android.net.Uri.parse("content://com.google.android.gsf.gservices");
    public static final android.net.Uri FLAG_MAP = android.net.Uri.parse("content://com.google.android.gsf.gservices/prefix");

    public static android.net.Uri contentUri(String packageName) {
        return android.net.Uri.parse("content://com.google.android.gms.phenotype/" + android.net.Uri.encode(packageName));
    }
}
