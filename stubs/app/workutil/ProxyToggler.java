// Stands for WorkManager's PackageManagerHelper under a renamed name; a constraint proxy is named by its class name, since its outer class is package-private.
package app.workutil;

import android.content.Context;

import androidx.work.impl.utils.PackageManagerHelper;

/** Enables or disables one of WorkManager's constraint proxy receivers. */
public final class ProxyToggler {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("ConstrntProxyUpdtRecvr");
    private ProxyToggler() {
    }

    public static void setComponentEnabled(Context context, String proxyName, boolean enabled) {
        try {
            PackageManagerHelper.setComponentEnabled(context,
                    Class.forName("androidx.work.impl.background.systemalarm.ConstraintProxy$" + proxyName), enabled);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
