// Stands for AppCompat's AlertController (its button handler state) under a renamed name.
package app.util;

import android.os.Handler;
import android.os.Message;
import android.widget.Button;

/** An alert's buttons, the messages they send and the handler that dismisses it. */
public class MenuPresenterHolder {
    public Button positiveButton;
    public Message positiveButtonMessage;
    public Button negativeButton;
    public Message negativeButtonMessage;
    public Button neutralButton;
    public Message neutralButtonMessage;
    public Handler handler;
    public Object subMenuPresenterCallback;
}
