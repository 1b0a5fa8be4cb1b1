/*
 * Registers, on Android O or later, the message-alert channel whose ID comes from a string
 * resource. Its sound comes from the stored message_sound preference, falling back to the default
 * notification sound.
 */
package callnotify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import com.dalvodex.flash.callerscreen.caller.R;

import app.measurement.internal.ChannelHelper;

import app.storage.PrefsStore;

/**
 * Prepares the notification channel (Android O+) used for incoming messages.
 */
public final class MessageChannel {
    public final PrefsStore prefs;
    public final String channelId;

    public MessageChannel(Context ctx) {
        this.prefs = new PrefsStore(ctx, 7);
        this.channelId = ctx.getString(R.string.default_message_notification_channel_id);
        NotificationManager nm = (android.app.NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChannelHelper.init();
            NotificationChannel channel = NotificationChannels.createMessageAlertChannel(this.channelId);
            NotificationChannels.setMessageDescription(channel);
            Uri sound;
            // An empty or missing preference selects RingtoneManager type 2, the default
            // notification sound. Any other string is parsed as a sound URI.
            String soundPref = ((SharedPreferences) this.prefs.source).getString("message_sound", "");
            if (soundPref != null && !soundPref.isEmpty()) {
                sound = Uri.parse(soundPref);
            } else {
                sound = android.media.RingtoneManager.getDefaultUri(2);
            }
            channel.setSound(sound, new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build());
            ChannelHelper.applyChannelSettings(channel);
            channel.setVibrationPattern(new long[]{500L, 500L});
            // Android keeps the sound and vibration of a channel ID that is already registered.
            // Changing message_sound later therefore does not alter an existing channel.
            nm.createNotificationChannel(channel);
        }
    }
}
