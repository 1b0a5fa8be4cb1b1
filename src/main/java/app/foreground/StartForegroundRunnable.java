/*
 * Wraps a foreground-start request in a Runnable so it can be posted and run later, picking the
 * startForeground call that fits the device's API level.
 */
package app.foreground;

import android.app.Notification;
import android.app.Service;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public final class StartForegroundRunnable implements Runnable {

    public final SystemForegroundService service;
    public final Notification notification;
    public final int startId;
    public final int foregroundServiceType;

    public StartForegroundRunnable(
        SystemForegroundService service,
        int startId,
        Notification notification,
        int foregroundServiceType
    ) {
        this.service = service;
        this.startId = startId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override
    public final void run() {
        int i = Build.VERSION.SDK_INT;
        // API 31 and up go through the helper that catches
        // ForegroundServiceStartNotAllowedException, a type that exists only from API 31.
        if (i >= 31) {
            ForegroundCompat.startForegroundCompat(
                service, startId, notification, foregroundServiceType);
        } else if (i >= 29) {
            ForegroundCompatApi29.startForegroundCompat(service, startId, notification, foregroundServiceType);
        } else {
            // Below API 29 the overload taking a service type is not available, so the type is
            // dropped.
            service.startForeground(startId, notification);
        }
    }
}
