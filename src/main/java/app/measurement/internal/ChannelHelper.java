package app.measurement.internal;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioAttributes;

/** Creates and sets up the app's notification channels (Android 8+). */
public final class ChannelHelper {
    private ChannelHelper() {
    }

    /** Kept from the original sequence: channels need no set-up before they are made. */
    public static void init() {
    }

    /** A high-importance channel named by its id. */
    public static NotificationChannel createChannel(String id) {
        return new NotificationChannel(id, id, NotificationManager.IMPORTANCE_HIGH);
    }

    /** Shown in full on the lock screen. */
    public static void configureChannel(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }

    public static void applyChannelSettings(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    /** No sound of its own: Telecom rings for the call. */
    public static void setChannelSound(NotificationChannel channel, AudioAttributes attributes) {
        channel.setSound(null, attributes);
    }

    public static void configure(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        channel.setShowBadge(true);
    }

    public static void configureAlerts(NotificationChannel channel) {
        channel.enableLights(true);
        channel.enableVibration(true);
    }

    public static void applyDefaults(NotificationChannel channel) {
        channel.enableVibration(true);
        channel.setShowBadge(true);
    }
}
