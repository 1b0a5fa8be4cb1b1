package app.util;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idial_fragement.DialScreenFragment;

import java.util.ArrayList;

import app.chat.adapters.ContactsAdapter;
import app.model.CallerRecord;

/**
 * Callback whose kind picks its use; b is the object it serves (for the in-call dialogs, the
 * CallConnection of the call). Kind 19 gives the dial pad its contacts to suggest from.
 */
public final class v_2 implements CallerInfo.Listener {
    public final int kind;
    public final Object b;

    public v_2(int kind, Object b) {
        this.kind = kind;
        this.b = b;
    }

    @Override
    public final void onLoaded(ArrayList contacts, ArrayList favorites) {
        switch (kind) {
            case 19: {
                // The dialer rows show label and numbers: here the name and the number.
                for (Object item : contacts) {
                    CallerRecord record = (CallerRecord) item;
                    record.label = record.name;
                    record.numbers = record.number;
                }
                ((DialScreenFragment) b).recentAdapter = new ContactsAdapter((DialScreenFragment) b, contacts);
                break;
            }
            default:
                break;
        }
    }
}
