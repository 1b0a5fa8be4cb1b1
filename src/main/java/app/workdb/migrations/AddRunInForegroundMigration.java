/*
 * Moves the workspec schema from version 8 to 9 by adding run_in_foreground. The column is NOT
 * NULL, so existing rows are filled with its default of 0.
 */
package app.workdb.migrations;

public final class AddRunInForegroundMigration extends migration.SchemaMigration {
    public static final AddRunInForegroundMigration INSTANCE = new AddRunInForegroundMigration();

    public AddRunInForegroundMigration() {
        super(8, 9);
    }

    @Override // migration.SchemaMigration
    public final void migrate(sqlite.SqlDatabase db) {
        db.execSql("ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0");
    }
}
