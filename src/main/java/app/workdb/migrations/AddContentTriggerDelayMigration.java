/*
 * Moves the workspec schema from version 4 to 5 by adding two content-trigger delay columns.
 * Because both columns are NOT NULL with DEFAULT -1, existing rows get -1 in each.
 */
package app.workdb.migrations;

public final class AddContentTriggerDelayMigration extends migration.SchemaMigration {
    public static final AddContentTriggerDelayMigration INSTANCE = new AddContentTriggerDelayMigration();

    public AddContentTriggerDelayMigration() {
        super(4, 5);
    }

    @Override // migration.SchemaMigration
    public final void migrate(sqlite.SqlDatabase db) {
        // Each ALTER adds one column, so both statements must run for the version 5 schema to be
        // complete.
        db.execSql("ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1");
        db.execSql("ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` INTEGER NOT NULL DEFAULT -1");
    }
}
