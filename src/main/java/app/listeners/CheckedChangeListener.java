/*
 * Handles a toggle change for one of three targets chosen by mode. Modes 0 and 1 store the new
 * state as the message_notification or missed_call_notification boolean through the preferences of
 * the SoundNotificationActivity. Any other mode forwards the event to the listener held in the
 * Chip's field i. The target is typed only as KeyEvent.Callback, so a mode that does not match the
 * target's real class ends in a ClassCastException.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.CompoundButton;

import app.storage.PrefsStore;
import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idialactivites.SoundNotificationActivity;
import chips.Chip;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final KeyEvent.Callback target;

    public CheckedChangeListener(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (mode) {
            case 0: {
                // The store's holder is cast to SharedPreferences.Editor, and commit() writes
                // synchronously before the listener returns.
                PrefsStore store = ((SoundNotificationActivity) target).preferences;
                ((SharedPreferences.Editor) store.holder).putBoolean("message_notification", isChecked);
                ((SharedPreferences.Editor) store.holder).commit();
                break;
            }
            case 1: {
                PrefsStore store = ((SoundNotificationActivity) target).preferences;
                ((SharedPreferences.Editor) store.holder).putBoolean("missed_call_notification", isChecked);
                ((SharedPreferences.Editor) store.holder).commit();
                break;
            }
            default:
                Chip chip = (Chip) target;
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.i;
                // A null i leaves the change with no further listener.
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                }
                break;
        }
    }
}
