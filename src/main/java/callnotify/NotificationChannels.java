/*
 * Groups one-line wrappers over platform calls that exist only from API 26, so callers must check
 * the SDK level first. They cover notification channels, float-based colors, canvas clip-out, a
 * StrictMode detector and job constraints. The message-alert channel pairs
 * createMessageAlertChannel with setMessageDescription, as MessageChannel does.
 */
package callnotify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.StrictMode;

/**
 * Static wrappers around platform API calls.
 */
public abstract class NotificationChannels {

    /**
     * Takes an alpha from 0 to 1; for example, 0.5 gives half-transparent black.
     */
    public static int blackWithAlpha(float alpha) {
        return Color.argb(alpha, 0.0F, 0.0F, 0.0F);
    }

    /**
     * Returns null if this ID has not been registered. It uses the same ID as
     * createAvailabilityChannel.
     */
    public static NotificationChannel findAvailabilityChannel(NotificationManager nm) {
        return nm.getNotificationChannel("com.google.android.gms.availability");
    }

    /**
     * Default importance plays a sound without a heads-up popup. The reminder and availability
     * channels use high importance instead.
     */
    public static NotificationChannel createMessageAlertChannel(String channelId) {
        return new NotificationChannel(channelId, "Message Alerts", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void setMessageDescription(NotificationChannel channel) {
        channel.setDescription("Notifications for new messages");
    }

    public static void setBatteryNotLow(JobInfo.Builder builder, boolean batteryNotLow) {
        builder.setRequiresBatteryNotLow(batteryNotLow);
    }

    public static void clipOutBounds(Canvas canvas, RectF bounds) {
        canvas.clipOutRect(bounds);
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static NotificationChannel createReminderChannel(String channelId) {
        return new NotificationChannel(channelId, "Reminder Calls", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void setReminderDescription(NotificationChannel channel) {
        channel.setDescription("Reminder Calls");
    }

    public static void setStorageNotLow(JobInfo.Builder builder, boolean storageNotLow) {
        builder.setRequiresStorageNotLow(storageNotLow);
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        return new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
    }
}
