// Stand-in for a Google Mobile Ads SDK internal; a plain placeholder, nothing runs through it.
package app.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import base.Attribution;
import java.util.ArrayList;

/** Placeholder with only the members its callers use. */
public class ExtendedPayload {
    public Object requestData;

    public Bundle timings;

    public ExtendedPayload(Bundle p0, Attribution p1, ApplicationInfo p2, String p3, ArrayList p4, PackageInfo p5, String p6, String p7, Dimensions p8, String p9, boolean p10, boolean p11, Bundle p12) {
    }
}
