// Stand-in for a Google Mobile Ads SDK internal (renamed); no network or tracking, nothing runs through it.
package app.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import base.Attribution;
import java.util.ArrayList;
import model.ComponentRef;
import model.ProviderRef;
import model.ServiceRef;

/** Placeholder with only the members its callers use. */
public class AppPayload {
    public AppPayload(int p0, Bundle p1, ComponentRef p2, ServiceRef p3, String p4, ApplicationInfo p5, PackageInfo p6, String p7, String p8, String p9, Attribution p10, Bundle p11, int p12, ArrayList p13, Bundle p14, boolean p15, int p16, int p17, float p18, String p19, long p20, String p21, ArrayList p22, String p23, ContentRef p24, ArrayList p25, long p26, String p27, float p28, boolean p29, int p30, int p31, boolean p32, String p33, String p34, boolean p35, int p36, Bundle p37, String p38, ProviderRef p39, boolean p40, Bundle p41, String p42, String p43, String p44, boolean p45, ArrayList p46, String p47, ArrayList p48, int p49, boolean p50, boolean p51, boolean p52, ArrayList p53, String p54, EventInfo p55, String p56, Bundle p57) {
    }

    public void apply(Object p0) {
    }
}
