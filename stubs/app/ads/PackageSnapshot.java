// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import java.util.ArrayList;

/** Placeholder with only the members its callers use. */
public class PackageSnapshot {
    public PackageSnapshot(ApplicationInfo p0, String p1, PackageInfo p2, String p3, int p4, String p5, ArrayList p6, boolean p7, boolean p8) {
    }
}
