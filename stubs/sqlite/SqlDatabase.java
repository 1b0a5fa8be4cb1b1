// Stands for AndroidX SupportSQLiteDatabase under a renamed name.
package sqlite;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** The database a migration runs on. */
public final class SqlDatabase {
    private final SupportSQLiteDatabase db;

    public SqlDatabase(final SupportSQLiteDatabase db) {
        this.db = db;
    }

    /** Runs one SQL statement. */
    public void execSql(final String sql) {
        db.execSQL(sql);
    }
}
