// Stands for Google's transport runtime SQLiteEventStore.
package storage;

import android.database.sqlite.SQLiteDatabase;

import java.util.Iterator;

import upload.DroppedEventRecord;

/** The SQLite store of events waiting for upload. */
public abstract class EventDatabase {
    /** "(a,b,c)" for the ids. */
    public static String toIdList(final Iterable ids) {
        final StringBuilder sb = new StringBuilder("(");
        final Iterator it = ids.iterator();
        while (it.hasNext()) {
            sb.append(it.next());
            if (it.hasNext()) {
                sb.append(',');
            }
        }
        return sb.append(')').toString();
    }

    public abstract SQLiteDatabase getDatabase();

    /** Counts dropped events by log source and reason. */
    public abstract void recordDroppedEvent(DroppedEventRecord record);
}
