/*
 * Builds the ongoing call notification in two stages that share one CallerInfo. The second
 * constructor (action 1) does the contact work. It fills the info's name, number and photo from
 * the call handle and the contacts provider, or uses a "Conference Call" placeholder. It then
 * posts a task made with the first constructor (action 0) to the UI thread. That task records the
 * call on the service's CallNotifier. It then posts a notification whose tap reopens
 * CallParentActivity and which carries a Hang Up action, or it dismisses everything when the call
 * is ending.
 */
package app.dialer;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.provider.ContactsContract;
import android.telecom.Call;

import java.io.InputStream;

import androidx.core.app.NotificationCompat;

import com.dalvodex.flash.callerscreen.caller.R;
import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.application.IContactCallApplication;
import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.main.CallParentActivity;
import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.main.NotificationManagerService;
import com.dalvodex.flash.callerscreen.caller.phonedialer.IphoneCallerId.service.CallService;

import app.core.BitmapUtil;

import app.measurement.internal.ChannelHelper;

import callnotify.CallerInfo;

import callnotify.CallNotifier;

import calls.CallUtils;

import calls.CallHolder;

public final class CallNotificationTask implements Runnable {
    public final Call call;
    public final CallerInfo info;
    public final CallParentActivity activity;
    public final CallService service;
    /**
     * Fixed by the constructor used: 0 for the notification stage and 1 for the lookup stage; the
     * two constructors differ only in parameter order.
     */
    public final int action;
    /**
     * Both stages treat a call as a conference only when this flag and the call's
     * PROPERTY_CONFERENCE property are both set.
     */
    public final boolean conference;

    public CallNotificationTask(CallParentActivity activity, CallService service, CallerInfo info, Call call, boolean conference) {
        this.action = 0;

        this.activity = activity;
        this.service = service;
        this.info = info;
        this.call = call;
        this.conference = conference;
    }

    public CallNotificationTask(CallParentActivity activity, Call call, boolean conference, CallerInfo info, CallService service) {
        this.action = 1;

        this.activity = activity;
        this.call = call;
        this.conference = conference;
        this.info = info;
        this.service = service;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                CallNotifier notifier = service.notifier;
                // Without a notifier on the service, nothing is shown or dismissed.
                if (notifier != null) {
                    CallHolder holder = new CallHolder(call);
                    // Notifications are cleared and the call is recorded before the state check,
                    // so a disconnecting call ends with no notification.
                    notifier.dismissAll();
                    notifier.lastCall = holder;
                    // Only a non-null call that is neither disconnecting nor disconnected gets a
                    // notification; a null call reaches the else branch.
                    if (call != null && call.getState() != Call.STATE_DISCONNECTING && call.getState() != Call.STATE_DISCONNECTED) {
                        notifier.dismissCall();
                        // lastCall is assigned again after dismissCall, so the intent built below
                        // reads this call's holder whatever dismissCall did to the field.
                        notifier.lastCall = holder;
                        Intent intent = new Intent(IContactCallApplication.instance, CallParentActivity.class);
                        intent.putExtra("fromNotification", true);
                        CallHolder current = notifier.lastCall;
                        if (current != null) {
                            try {
                                // A conference call opens the activity with a null incomingNumber,
                                // and CallActivityTask then skips its per-number video lookup.
                                if (current.call.getDetails().hasProperty(Call.Details.PROPERTY_CONFERENCE) && conference) {
                                    intent.putExtra("incomingNumber", (String) null);
                                } else {
                                    // The number is the handle's scheme-specific part, so a handle
                                    // of tel:5551234 gives 5551234; a missing handle throws and
                                    // the catch below stores null.
                                    intent.putExtra("incomingNumber",
                                            notifier.lastCall.call.getDetails().getHandle().getSchemeSpecificPart());
                                }
                            } catch (Exception e) {
                                intent.putExtra("incomingNumber", (String) null);
                                e.printStackTrace();
                            }
                        }
                        // Request code 0 with FLAG_UPDATE_CURRENT means each repost updates the
                        // extras of the same PendingIntent instead of keeping stale ones.
                        PendingIntent pendingIntent = PendingIntent.getActivity(IContactCallApplication.instance, 0, intent,
                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        String channelId = notifier.context.getString(R.string.default_outgoing_notification_channel_id);
                        NotificationManager notificationManager = (NotificationManager) notifier.context.getSystemService("notification");
                        NotificationCompat.Builder builder;
                        // From API 26 a channel is required, and it is created only when the
                        // manager does not already hold one with this id.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            builder = new NotificationCompat.Builder(notifier.context, channelId);
                            if (notificationManager.getNotificationChannel(channelId) == null) {
                                NotificationChannel channel = ChannelHelper.createChannel(channelId);
                                ChannelHelper.configureChannel(channel);
                                notificationManager.createNotificationChannel(channel);
                            }
                        } else {
                            // Older versions have no channels, so the builder is given a null
                            // channel id.
                            builder = new NotificationCompat.Builder(notifier.context, (String) null);
                        }
                        builder.setContentIntent(pendingIntent);
                        builder.setSmallIcon(R.drawable.i_call_notification_call);
                        builder.setAutoCancel(false);
                        // Title, text and large icon come from the CallerInfo that the action 1
                        // stage filled.
                        builder.setContentTitle(info.name);
                        builder.setContentText(info.number);
                        builder.setLargeIcon(info.photo);
                        builder.setOngoing(true);
                        builder.setCategory("call");
                        // The Hang Up button sends the HANG_UP_CALL action to
                        // NotificationManagerService through a service PendingIntent.
                        builder.addAction(0, "Hang Up",
                                PendingIntent.getService(notifier.context, 0,
                                        new Intent(notifier.context, NotificationManagerService.class)
                                                .setAction("com.dalvodex.flash.callerscreen.caller.IphoneCallerId.action.HANG_UP_CALL"),
                                        PendingIntent.FLAG_IMMUTABLE));
                        Notification notification = builder.build();
                        // These are set on top of the builder's ongoing flag.
                        notification.flags = notification.flags | Notification.FLAG_ONGOING_EVENT | Notification.FLAG_INSISTENT;
                        // A fixed notification id means each post replaces the earlier call
                        // notification rather than adding another.
                        notificationManager.notify(4243, notification);
                        // Timeout and refresh are scheduled only after a notification has been
                        // posted.
                        notifier.scheduleTimeout();
                        notifier.scheduleRefresh();
                    } else {
                        notifier.dismissAll();
                    }
                }
                return;
            }

            default: {
                String phoneNumber;
                // A conference needs both the call property and the constructor flag; only then
                // are the placeholder name, an empty number and the default avatar used.
                if (call.getDetails().hasProperty(Call.Details.PROPERTY_CONFERENCE) && conference) {
                    info.name = "Conference Call";
                    info.number = "";
                    Resources resources = activity.getResources();
                    info.photo = BitmapFactory.decodeResource(resources, R.drawable.icon_user_dialog);
                } else {
                    try {
                        // If reading the handle throws, the same conference placeholder is used
                        // and phoneNumber stays null, so no contact lookup runs.
                        phoneNumber = call.getDetails().getHandle().getSchemeSpecificPart();
                    } catch (Exception e) {
                        e.printStackTrace();
                        info.name = "Conference Call";
                        info.number = "";
                        Resources resources = activity.getResources();
                        info.photo = BitmapFactory.decodeResource(resources, R.drawable.icon_user_dialog);
                        phoneNumber = null;
                    }
                    if (phoneNumber != null) {
                        String displayName = CallUtils.getContactName(activity, phoneNumber);

                        // A saved contact gives name as title and number as text; otherwise the
                        // number becomes the title and the text is empty.
                        if (displayName != null) {
                            info.name = displayName;
                            info.number = phoneNumber;
                        } else {
                            info.name = phoneNumber;
                            info.number = "";
                        }
                        String contactId = CallUtils.getContactId(activity, phoneNumber);

                        if (contactId != null) {
                            // The id string is parsed to a long to build the contact URI. Any
                            // exception while parsing, opening, decoding or circling the photo
                            // falls back to the default avatar. Try-with-resources closes the
                            // stream.
                            try (InputStream photoStream = ContactsContract.Contacts.openContactPhotoInputStream(activity.getContentResolver(), ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(contactId)))) {
                                Bitmap bitmap = BitmapFactory.decodeStream(photoStream);
                                info.photo = bitmap;
                                // The decoded bitmap is replaced by the result of
                                // BitmapUtil.toCircle.
                                info.photo = BitmapUtil.toCircle(bitmap);
                            } catch (Exception e) {
                                e.printStackTrace();
                                info.photo = BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon_user_dialog);
                            }
                        } else {
                            info.photo = BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon_user_dialog);
                        }
                    }
                }

                // The filled-in info goes to a new action 0 task on the UI thread, which builds
                // the notification.
                activity.runOnUiThread(new CallNotificationTask(activity, service, info, call, conference));
            }
        }
    }
}
