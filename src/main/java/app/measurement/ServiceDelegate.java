/*
 * Wraps a Context for service-side work. It logs bind events through a shared logger, checks
 * whether a binder caller is an instant app, and forwards package lookups to the PackageManager.
 * It also acts as a LoaderFactory that builds a ContextLoader over the same context. The logging
 * methods fetch the logger afresh on each call.
 */
package app.measurement;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import app.loader.MultiLoaderFactory;
import app.loader.ContextLoader;
import app.loader.BlockedMessagesAdapter;
import app.loader.LoaderFactory;

import app.measurement.internal.EventDatabaseHelper;
import app.measurement.internal.LogBuilder;

import com.google.common.base.Preconditions;

import app.platform.PlatformVersion;

import app.db.DbUtil;

public final class ServiceDelegate implements LoaderFactory {

    public final Context context;

    public ServiceDelegate(Context context) {
        Preconditions.checkNotNull(context);
        this.context = context;
    }

    /**
     * Each call looks the logger up through EventDatabaseHelper for this context and passes it to
     * checkInitialized before handing it back.
     */
    public LogBuilder logger() {
        LogBuilder logBuilder = EventDatabaseHelper.getInstance(context, null, null).logger;
        EventDatabaseHelper.checkInitialized(logBuilder);
        return logBuilder;
    }

    public void logRebind(Intent intent) {
        if (intent == null) {
            logger().error.log("onRebind called with null intent");
            return;
        }
        String action = intent.getAction();
        // Only a non-null intent reaches here, though getAction may still return null; the action
        // is passed before the message text.
        logger().verbose.log(action, "onRebind called. action");
    }

    public void logUnbind(Intent intent) {
        if (intent == null) {
            logger().error.log("onUnbind called with null intent");
            return;
        }
        String action = intent.getAction();
        logger().verbose.log(action, "onUnbind called for intent. action");
    }

    /**
     * Must run while handling an incoming binder call: outside one, getCallingUid returns this
     * process's own uid, so the first branch answers for the app itself.
     */
    public boolean isCallerInstantApp() {
        int callingUid = Binder.getCallingUid();
        int myUid = android.os.Process.myUid();
        if (callingUid == myUid) {
            return DbUtil.isInstantApp(context);
        }
        // Other callers are resolved by uid to a package name on Android O and later; an unknown
        // uid (null name) or an older release gives false.
        if (PlatformVersion.isAtLeastO()) {
            String nameForUid =
                context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return context.getPackageManager().isInstantApp(nameForUid);
            }
            return false;
        }
        return false;
    }

    @Override // LoaderFactory
    public BlockedMessagesAdapter build(MultiLoaderFactory factory) {
        return new ContextLoader(this.context, 1);
    }

    /**
     * Arguments are flags then package name, reversed from PackageManager's order; a missing
     * package throws NameNotFoundException.
     */
    public ApplicationInfo getApplicationInfo2(int i, String str) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(str, i);
    }

    public CharSequence getApplicationLabel2(String str) throws PackageManager.NameNotFoundException {
        Context context = this.context;
        // Looks the package up with flags 0 and then asks for its label, so an unknown package
        // throws before any label is read.
        return context.getPackageManager().getApplicationLabel(context.getPackageManager().getApplicationInfo(str, 0));
    }

    public PackageInfo getPackageInfo2(int i, String str) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(str, i);
    }

    public ServiceDelegate(Context context, int i) {
        this.context = context;
    }
}
