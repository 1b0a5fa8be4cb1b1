/*
 * Handles incoming SMS broadcasts in two independent passes. First, when the intent carries a
 * "pdus" extra, the raw PDUs and the blocked-contact DAO are handed to a TaskRunnable on a one-off
 * background thread. Second, each message part is decoded and, if notifications are on and the
 * sender is not muted, a notification is posted that opens the conversation and offers Reply and
 * Dismiss actions. The second pass runs whether or not the first one did.
 */
package com.dalvodex.flash.callerscreen.caller.Sms.Utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.Sms.activities.ConversationActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.service.notification.MessageNotificationService;

import app.sms.loader.BlockedContactDao;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.work.TaskRunnable;

import callnotify.MessageChannel;

import app.storage.PrefsStore;

public class SmsReceiver extends BroadcastReceiver {

    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                Object[] pdus = (Object[]) extras.get("pdus");
                if (pdus != null) {
                    // Returns the shared database, which is created on the first call from the
                    // application context.
                    AppDatabase db = AppDatabase.getDatabase(context);
                    BlockedContactDao blockedContactDao = db.getBlockedContactDao();

                    // Process the received PDUs on a background thread
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.execute(new TaskRunnable(this, blockedContactDao, pdus, context, 4));
                    // shutdown accepts no further tasks but lets the one submitted task finish.
                    // onReceive does not wait for it, and the thread ends once the task is done.
                    executor.shutdown();
                }
            }
        }
        String PREF_SMS_NOTIFICATION_TOGGLE = "message_notification";
        String PREF_MESSAGE_SOUND = "message_sound";

        if ("android.provider.Telephony.SMS_RECEIVED".equals(intent.getAction())) {
            // getMessagesFromIntent returns one SmsMessage per PDU. Each part replaces the
            // notification with the text received so far, so the last one shows the whole message.
            StringBuilder receivedText = new StringBuilder();
            for (SmsMessage smsMessage : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
                String sender = smsMessage.getDisplayOriginatingAddress();
                // receivedText is never reset inside the loop, so a message in three parts A, B
                // and C yields the bodies "A", "AB" and "ABC". The sender is read from each part.
                String messageBody = receivedText.append(smsMessage.getMessageBody()).toString();

                // A new channel helper is built for every part. It supplies both the preference
                // store and the notification channel id.
                MessageChannel messageChannel = new MessageChannel(context);
                PrefsStore prefs = messageChannel.prefs;

                // Check if message notifications are enabled
                Boolean isMessageNotificationEnabled = ((SharedPreferences) prefs.source).getBoolean(PREF_SMS_NOTIFICATION_TOGGLE, true); // Default to true
                if (isMessageNotificationEnabled) {
                    // Check if the sender is muted
                    Boolean isMuted = ((SharedPreferences) prefs.source).getBoolean("mute_" + sender, false);
                    if (!isMuted) {
                        NotificationManager notificationManager =
                                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                        String savedSound = ((SharedPreferences) prefs.source).getString(PREF_MESSAGE_SOUND, "");
                        // A missing or empty saved sound falls back to the system default
                        // notification tone.
                        Uri soundUri = savedSound != null && !savedSound.isEmpty() ? Uri.parse(savedSound) :
                                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, messageChannel.channelId);
                        builder.setSmallIcon(R.drawable.message_icon);
                        builder.setContentTitle(sender);
                        builder.setContentText(messageBody);
                        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
                        builder.setCategory(NotificationCompat.CATEGORY_MESSAGE);
                        builder.setSound(soundUri);
                        // The pattern waits 500 ms and then vibrates for 500 ms.
                        builder.setVibrate(new long[]{500, 500});
                        builder.setAutoCancel(true);
                        builder.setColor(ContextCompat.getColor(context, R.color.bottom_tab_selected));

                        Intent fullScreenIntent = new Intent(context, ConversationActivity.class);
                        fullScreenIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        fullScreenIntent.setAction("ACTION_FULL_CONTENT");
                        fullScreenIntent.putExtra("contactName", sender);
                        fullScreenIntent.putExtra("phoneNumber", sender);
                        // Request code 0 together with FLAG_UPDATE_CURRENT reuses one
                        // PendingIntent, so each notification replaces its extras with the latest
                        // sender.
                        PendingIntent fullScreenPendingIntent = PendingIntent.getActivity(context, 0, fullScreenIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        builder.setContentIntent(fullScreenPendingIntent);


                        Intent replyIntent = new Intent(context, MessageNotificationService.class);
                        replyIntent.setAction("ACTION_REPLY");
                        // Reply and Dismiss share request code 0 but have different actions, which
                        // keeps them two separate PendingIntents.
                        PendingIntent replyPendingIntent = PendingIntent.getService(context, 0, replyIntent, PendingIntent.FLAG_IMMUTABLE);
                        builder.addAction(R.drawable.message_icon,"Reply",replyPendingIntent);

                        Intent closeIntent = new Intent(context, MessageNotificationService.class);
                        closeIntent.setAction("ACTION_DISMISS");
                        PendingIntent closePendingIntent = PendingIntent.getService(context, 0, closeIntent, PendingIntent.FLAG_IMMUTABLE);
                        builder.addAction(R.drawable.i_call_icon_close_new,"Dismiss",closePendingIntent);

                        Notification notification = builder.build();
                        notification.flags |= Notification.FLAG_AUTO_CANCEL; // Set the auto-cancel flag
                        // The fixed id means each notify replaces the previous notification,
                        // including one from a different sender.
                        notificationManager.notify(1002, notification);
                    }
                } else {
                    // This is logged once for every part of the message.
                    Log.d("Notification", "Message notifications are disabled");
                }
            }
        }

    }

}
