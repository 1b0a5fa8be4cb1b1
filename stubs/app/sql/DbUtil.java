// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package app.sql;

import android.database.Cursor;
import app.database.RoomDatabase;
import app.database.SqlStatement;

/** Placeholder with only the members its callers use. */
public class DbUtil {
    public static Cursor n(RoomDatabase p0, SqlStatement p1, boolean p2) { return null;
    }
}
