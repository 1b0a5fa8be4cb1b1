// Stands for WorkManager's API 29 foreground-start helper.
package app.foreground;

import android.app.Notification;
import android.app.Service;

/** Starts a service in the foreground with a service type (API 29+). */
public final class ForegroundCompatApi29 {
    private ForegroundCompatApi29() {
    }

    public static void startForegroundCompat(final Service service, final int id, final Notification notification,
            final int foregroundServiceType) {
        service.startForeground(id, notification, foregroundServiceType);
    }
}
