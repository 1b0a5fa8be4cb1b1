// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import client.AdRequestParcel;
import java.util.List;

/** Plain holder of the fields its callers read. */
public class AdRequestConfig {
    public AdRequestParcel adRequest;

    public Object nativeOptions;

    public List formats;
}
