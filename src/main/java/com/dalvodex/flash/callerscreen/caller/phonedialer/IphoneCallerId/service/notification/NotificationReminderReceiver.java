/*
 * Shows a call-reminder notification for the number in the broadcast's "reminderNumber" extra. It
 * stores that number in shared preferences, looks up the contact's name and photo, and falls back
 * to the number and a generic avatar. The notification opens HomeActivity when tapped and has CALL
 * and MESSAGE actions that start NotificationManagerService. None of these intents carries the
 * number, so the stored preference value is the only copy of it that this code leaves.
 */
package com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.service.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.main.NotificationManagerService;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.HomeActivity;

import calls.CallUtils;

import androidx.core.app.NotificationCompat;

import app.core.BitmapUtil;

import app.measurement.internal.ChannelHelper;

import callnotify.NotificationChannels;

import java.io.InputStream;

public class NotificationReminderReceiver extends BroadcastReceiver {
    public String reminderNumber;
    public Context context;

    @Override
    public final void onReceive(Context receiverContext, Intent intent) {
        this.reminderNumber = intent.getStringExtra("reminderNumber");
        this.context = receiverContext;
        // The number is saved before the notification is built, so the actions' targets can read
        // it from "app.VideoStatusPref".
        SharedPreferences.Editor editor = context.getSharedPreferences("app.VideoStatusPref", Context.MODE_PRIVATE).edit();
        editor.putString("reminderNumber", reminderNumber);
        // commit writes synchronously, so the value is stored before the notification can be
        // tapped.
        editor.commit();


        String channelId = context.getString(R.string.default_reminder_notification_channel_id);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);


        Bitmap avatarBitmap = null;

        // A null name makes the title fall back to the raw number.
        String contactName = CallUtils.getContactName(context, reminderNumber);
        String contactId = null;

        ContentResolver contentResolver = context.getContentResolver();

        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(reminderNumber));

        String[] projection = new String[]{
                ContactsContract.PhoneLookup._ID,
                ContactsContract.PhoneLookup.NUMBER,
                ContactsContract.PhoneLookup.PHOTO_URI
        };

        // try-with-resources closes the cursor. If the query returns null, moveToFirst throws, the
        // catch prints it, and contactId stays null, so the generic avatar is used.
        try (Cursor cursor = contentResolver.query(uri, projection, null, null, null)) {
            if (!cursor.moveToFirst()) {
                cursor.close();
            } else {
                // Index 0 is _ID because it comes first in the projection.
                int idIndex = 0;
                contactId = cursor.getString(idIndex);
                cursor.close();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (contactId != null) {
            try {
                ContentResolver cr = context.getContentResolver();
                InputStream inputStream = ContactsContract.Contacts.openContactPhotoInputStream(cr,
                        ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(contactId)));
                Bitmap photo = BitmapFactory.decodeStream(inputStream);
                if (inputStream != null) inputStream.close();

                avatarBitmap = BitmapUtil.toCircle(photo);

            } catch (Exception e) {
                e.printStackTrace();

                avatarBitmap = BitmapFactory.decodeResource(context.getResources(),
                        R.drawable.i_call_contact_unknown);
            }
        } else {

            avatarBitmap = BitmapFactory.decodeResource(context.getResources(),
                    R.drawable.i_call_contact_unknown);
        }

        NotificationCompat.Builder notificationBuilder;

        // On Android 8.0 and above the builder needs a channel, which is created only if it does
        // not exist yet, so repeated reminders reuse it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder = new NotificationCompat.Builder(context, channelId);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (notificationManager.getNotificationChannel(channelId) == null) {
                    NotificationChannel channel = NotificationChannels.createReminderChannel(channelId);

                    {
                        NotificationChannels.setReminderDescription(channel);
                        ChannelHelper.applyDefaults(channel);
                    }

                    notificationManager.createNotificationChannel(channel);
                }
            }

        } else {
            // Before Android 8.0 channels don't exist, so no channel ID is passed.
            notificationBuilder = new NotificationCompat.Builder(context, (String) null);
        }

        Intent contentIntent = new Intent(context, HomeActivity.class).setAction("com.dalvodex.flash.callerscreen.caller.IphoneCallerId.action.MISSED_CALL");


        contentIntent.putExtra("checkAddCall", true);
        contentIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // NEW_TASK is needed to launch from a receiver context.
        contentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 and FLAG_IMMUTABLE; each later tap reuses this same content intent.
        PendingIntent pendingintent =
                PendingIntent.getActivity(context, 0, contentIntent, PendingIntent.FLAG_IMMUTABLE);
        notificationBuilder.setContentIntent(pendingintent);


        notificationBuilder.setSmallIcon(android.R.drawable.ic_menu_call);

        // Tapping the notification removes it.
        notificationBuilder.setAutoCancel(true);


        notificationBuilder.setContentTitle("Call Reminder For \u2981 " + (contactName == null ? reminderNumber : contactName));
        notificationBuilder.setContentText(reminderNumber);
        notificationBuilder.setLargeIcon(avatarBitmap);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // 1 is PRIORITY_HIGH. It is set only before Android 8.0, because from 8.0 on the
            // channel's importance decides this.
            notificationBuilder.setPriority(1);
        }
        notificationBuilder.setOngoing(false);
        notificationBuilder.setCategory("call");


        // Both service intents use request code 0 but have different actions, so the system keeps
        // them as separate PendingIntents.
        PendingIntent callIntent = PendingIntent.getService(context, 0, new Intent(context, NotificationManagerService.class).setAction("com.dalvodex.flash.callerscreen.caller.IphoneCallerId.action.CALLBACK_REMINDER"), PendingIntent.FLAG_IMMUTABLE);
        PendingIntent messageIntent = PendingIntent.getService(context, 0, new Intent(context, NotificationManagerService.class).setAction("com.dalvodex.flash.callerscreen.caller.IphoneCallerId.action.MESSAGE_REMINDER"), PendingIntent.FLAG_IMMUTABLE);
        notificationBuilder.addAction(0, "CALL", callIntent);
        notificationBuilder.addAction(0, "MESSAGE", messageIntent);

        // The fixed ID 4245 means a new reminder replaces any reminder still shown.
        notificationManager.notify(4245, notificationBuilder.build());

    }
}
