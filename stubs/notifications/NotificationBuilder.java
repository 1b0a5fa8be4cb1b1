// Stands for AndroidX NotificationCompat.Builder under another name, with its fields as the code names them.
package notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/** NotificationCompat.Builder whose fields, and those of notification, are set directly; build() copies them in. */
public class NotificationBuilder extends NotificationCompat.Builder {
    public final Notification notification;
    public PendingIntent contentIntent;
    public int number;
    public int visibility;
    public int priority;
    public String category;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
        this.notification = new Notification();
    }

    /** Sets or clears a Notification flag. */
    public final void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    @Override
    public Notification build() {
        setContentIntent(contentIntent);
        setNumber(number);
        setVisibility(visibility);
        setPriority(priority);
        setCategory(category);
        setSmallIcon(notification.icon);
        Notification n = super.build();
        n.flags |= notification.flags;
        n.deleteIntent = notification.deleteIntent;
        return n;
    }
}
