// Stand-in for a library internal that the app's multi-purpose classes name; a plain placeholder.
package query;

import android.database.Cursor;
import db.Database;
import db.SqlStatement;

/** Placeholder with only the members its callers use. */
public class DbUtil {
    public static Cursor query(Database p0, SqlStatement p1, boolean p2) { return null;
    }
}
