/*
 * Runs one job chosen by kind against its target: it collects blocked numbers into the loader's
 * set, reloads the blocked-messages fragment, or closes the app; unknown kinds do nothing.
 */
package tasks;

import app.listeners.HomeActivityClickListener;
import app.sms.loader.BlockedContact;
import app.sms.loader.SmsMessageLoader;
import app.sms.ui.BlockedFragment;

/** Scheduled work; kind picks the target. Kind 10: the inbox loader's blocked numbers; 11: the blocked
 * senders' messages; 12: the exit sheet's Exit closes the app. */
public final class ScheduledLoadTask implements Runnable {
    public final int kind;
    public final Object target;

    public ScheduledLoadTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 10:
                SmsMessageLoader loader = (SmsMessageLoader) target;
                for (BlockedContact contact : loader.database.getBlockedContactDao().getAll()) {
                    if (contact.number != null) {
                        // Keeping only "+" and digits lets numbers match however they were
                        // written, for example "+1 (555) 010-0000" becomes "+15550100000";
                        // contacts without a number are skipped.
                        loader.seenPhoneNumbers.add(contact.number.replaceAll("[^+0-9]", ""));
                    }
                }
                break;
            case 11:
                ((BlockedFragment) target).loadBlockedMessages();
                break;
            case 12:
                ((HomeActivityClickListener) target).activity.finishAffinity();
                break;
            default:
                break;
        }
    }
}
