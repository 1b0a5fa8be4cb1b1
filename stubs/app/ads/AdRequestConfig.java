// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

import client.AdRequestParcel;
import java.util.List;

/** Placeholder with only the members its callers use. */
public class AdRequestConfig {
    public AdRequestParcel adRequest;

    public Object nativeOptions;

    public List formats;
}
