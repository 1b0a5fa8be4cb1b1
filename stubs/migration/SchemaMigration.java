// Stands for Room's Migration under a renamed name.
package migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import sqlite.SqlDatabase;

/** A Room migration from one schema version to the next. */
public abstract class SchemaMigration extends Migration {
    protected SchemaMigration(final int startVersion, final int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(final SupportSQLiteDatabase db) {
        migrate(new SqlDatabase(db));
    }

    /** Runs the schema change. */
    public abstract void migrate(SqlDatabase db);
}
