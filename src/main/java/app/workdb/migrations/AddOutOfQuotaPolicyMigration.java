/*
 * Moves the workspec schema from version 11 to 12 by adding out_of_quota_policy. The column is NOT
 * NULL with DEFAULT 0, so existing rows read 0.
 */
package app.workdb.migrations;

public final class AddOutOfQuotaPolicyMigration extends migration.SchemaMigration {
    public static final AddOutOfQuotaPolicyMigration INSTANCE = new AddOutOfQuotaPolicyMigration();

    public AddOutOfQuotaPolicyMigration() {
        super(11, 12);
    }

    @Override // migration.SchemaMigration
    public final void migrate(sqlite.SqlDatabase db) {
        db.execSql("ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` INTEGER NOT NULL DEFAULT 0");
    }
}
