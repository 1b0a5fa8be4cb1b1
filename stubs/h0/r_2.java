// Stands for AndroidX NotificationCompat.Builder under its renamed name, with its fields as the code names them.
package h0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

/** NotificationCompat.Builder whose fields, and those of the notification x, are set directly; b() copies them in. */
public class r_2 extends NotificationCompat.Builder {
    public final Notification x;
    public int k;
    public String o;
    public PendingIntent g;
    public PendingIntent h;
    public RemoteViews r;
    public RemoteViews s;
    public RemoteViews t;

    public r_2(Context context, String channelId) {
        super(context, channelId);
        this.x = new Notification();
    }

    /** Sets or clears a Notification flag. */
    public final void f(int mask, boolean value) {
        if (value) {
            x.flags |= mask;
        } else {
            x.flags &= ~mask;
        }
    }

    public final Notification b() {
        setPriority(k);
        setCategory(o);
        setContentIntent(g);
        if (h != null) {
            setFullScreenIntent(h, true);
        }
        setCustomContentView(r);
        setCustomBigContentView(s);
        setCustomHeadsUpContentView(t);
        setSmallIcon(x.icon);
        Notification n = build();
        n.flags |= x.flags;
        n.sound = x.sound;
        n.audioStreamType = x.audioStreamType;
        n.audioAttributes = x.audioAttributes;
        n.vibrate = x.vibrate;
        n.defaults = x.defaults;
        return n;
    }
}
