/*
 * Sets up the notification channel for an incoming call. It keeps the caller's call holder and
 * info and reads the channel ID from a string resource. On Android O or later it registers a
 * channel with a fixed vibration pattern and notification-usage audio attributes. CallNotifier
 * builds one of these for each incoming call and reads its fields when posting.
 */
package callnotify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.os.Build;

import com.dalvodex.flash.callerscreen.caller.R;

import app.measurement.internal.ChannelHelper;

import calls.CallHolder;

/**
 * Prepares the notification channel (Android O+) used for incoming calls.
 */
public final class CallChannel {
    public final CallHolder callRecord;
    public final CallerInfo info;
    public final String channelId;
    /**
     * Vibration timing in milliseconds: wait 1000, then vibrate 1000. The notification itself
     * reuses this same pattern.
     */
    public final long[] vibrationPattern = new long[]{1000L, 1000L};

    public CallChannel(Context ctx, CallerInfo info) {
        this.callRecord = info.call;
        this.info = info;
        this.channelId = ctx.getString(R.string.default_incoming_notification_channel_id);
        NotificationManager nm = (android.app.NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. Below that level only the fields are set and no channel
        // is registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChannelHelper.init();
            NotificationChannel channel = ChannelHelper.createChannel(this.channelId);
            ChannelHelper.configureChannel(channel);
            channel.setVibrationPattern(this.vibrationPattern);
            ChannelHelper.applyChannelSettings(channel);
            ChannelHelper.setChannelSound(channel, new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build());
            // The vibration pattern is set before registering because Android ignores later
            // changes to an existing channel ID's settings. Registering the same ID again on every
            // call is allowed.
            nm.createNotificationChannel(channel);
        }
    }
}
