// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import base.Attribution;
import java.util.ArrayList;

/** Plain holder of the fields its callers read. */
public class ExtendedPayload {
    public Object requestData;

    public Bundle timings;

    public ExtendedPayload(Bundle p0, Attribution p1, ApplicationInfo p2, String p3, ArrayList p4, PackageInfo p5, String p6, String p7, Dimensions p8, String p9, boolean p10, boolean p11, Bundle p12) {
    }
}
