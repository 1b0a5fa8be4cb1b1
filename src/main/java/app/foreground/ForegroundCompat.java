/*
 * Starts a service in the foreground with a notification and service type, catching the platform's
 * refusal instead of letting it propagate.
 */
package app.foreground;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;
import android.util.Log;

import androidx.work.impl.foreground.SystemForegroundService;

import app.work.WorkLogger;

public abstract class ForegroundCompat {
    public static void startForegroundCompat(
        Service service,
        int startId,
        Notification notification,
        int foregroundServiceType
    ) {
        try {
            service.startForeground(startId, notification, foregroundServiceType);
        } catch (ForegroundServiceStartNotAllowedException e) {
            WorkLogger logger = WorkLogger.get();
            String tag = "WM-SystemFgService";
            // 5 is the warning log level
            if (logger.minimumLevel <= 5) {
                Log.w(tag, "Unable to start foreground service", e);
            }
        }
    }
}
