package app.util;

import android.database.Cursor;
import android.provider.CallLog;

import com.dalvodex.flash.callerscreen.caller.phonedialer.iphonedialpad.idial_fragement.DialScreenFragment;

import java.util.ArrayList;

import app.chat.adapters.ContactsAdapter;
import app.model.CallerRecord;

/**
 * Callback whose kind picks its use; b is the object it serves (for the in-call dialogs, the
 * CallConnection of the call). Kind 19 gives the dial pad its contacts and recent numbers to suggest from.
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
                ArrayList<String> known = new ArrayList<>();
                for (Object item : contacts) {
                    CallerRecord record = (CallerRecord) item;
                    record.label = record.name;
                    record.numbers = record.number;
                    known.add(record.number);
                }
                // Recent numbers, newest first, join the suggestions when no contact has them.
                try (Cursor cursor = ((DialScreenFragment) b).getContentResolver().query(CallLog.Calls.CONTENT_URI,
                        new String[]{CallLog.Calls.NUMBER}, null, null, CallLog.Calls.DATE + " DESC")) {
                    while (cursor != null && cursor.moveToNext()) {
                        String number = cursor.getString(0);
                        if (number != null && !number.isEmpty() && !known.contains(number)) {
                            known.add(number);
                            CallerRecord record = new CallerRecord();
                            record.name = number;
                            record.displayName = number;
                            record.label = number;
                            record.number = number;
                            record.numbers = number;
                            contacts.add(record);
                        }
                    }
                } catch (SecurityException e) {
                    // Without READ_CALL_LOG only the contacts are suggested.
                }
                ((DialScreenFragment) b).recentAdapter = new ContactsAdapter((DialScreenFragment) b, contacts);
                break;
            }
            default:
                break;
        }
    }
}
