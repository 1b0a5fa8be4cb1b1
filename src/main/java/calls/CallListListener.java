package calls;

import java.util.ArrayList;

/** Told the loaded call log when missed calls are to be notified (same lists as Listener). */
public interface CallListListener {
    void showMissedCallNotification(ArrayList all, ArrayList missed, ArrayList incoming, ArrayList outgoing);
}
