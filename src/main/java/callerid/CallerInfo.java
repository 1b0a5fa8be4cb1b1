package callerid;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.provider.CallLog;

import app.mapping.Mapper;
import calls.CallUtils;
import contacts.CallRecordLookup;

/**
 * The caller after a call: contact name and photo, and the length of the last call with the
 * number. apply() looks them up (off the main thread) and returns this.
 */
public final class CallerInfo implements Mapper {
    public final Context context;
    public final String number;
    public String name;
    public Bitmap photo;
    public String duration;

    public CallerInfo(Context context, String number) {
        this.context = context;
        this.number = number;
    }

    @Override
    public Object apply(Object input) {
        if (number == null) {
            return this;
        }
        name = CallUtils.getContactName(context, number);
        try {
            photo = CallRecordLookup.loadContactPhoto(context, number);
        } catch (Exception e) {
            photo = null;
        }
        try (Cursor cursor = context.getContentResolver().query(CallLog.Calls.CONTENT_URI, new String[]{CallLog.Calls.DURATION},
                CallLog.Calls.NUMBER + " = ?", new String[]{number}, CallLog.Calls.DATE + " DESC")) {
            if (cursor != null && cursor.moveToFirst()) {
                duration = CallUtils.formatDuration(cursor.getString(0));
            }
        } catch (Exception e) {
            // Without call-log access the duration stays unknown.
        }
        return this;
    }
}
