/*
 * Moves the schema from version 7 to 8 by indexing workspec on period_start_time. IF NOT EXISTS
 * lets the statement succeed when the index already exists.
 */
package app.workdb.migrations;

public final class AddPeriodStartTimeIndexMigration extends migration.SchemaMigration {
    public static final AddPeriodStartTimeIndexMigration INSTANCE = new AddPeriodStartTimeIndexMigration();

    public AddPeriodStartTimeIndexMigration() {
        super(7, 8);
    }

    @Override // migration.SchemaMigration
    public final void migrate(sqlite.SqlDatabase db) {
        db.execSql("\n    CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec`(`period_start_time`)\n    ");
    }
}
