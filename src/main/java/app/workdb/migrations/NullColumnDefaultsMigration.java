/*
 * Moves the schema from version 12 to 13 by filling NULLs in two workspec columns. Null
 * required_network_type becomes 0, and null content_uri_triggers becomes an empty blob, so readers
 * no longer meet NULL there.
 */
package app.workdb.migrations;

public final class NullColumnDefaultsMigration extends migration.SchemaMigration {
    public static final NullColumnDefaultsMigration INSTANCE = new NullColumnDefaultsMigration();

    public NullColumnDefaultsMigration() {
        super(12, 13);
    }

    @Override // migration.SchemaMigration
    public final void migrate(sqlite.SqlDatabase db) {
        db.execSql("UPDATE workspec SET required_network_type = 0 WHERE required_network_type IS NULL ");
        db.execSql("UPDATE workspec SET content_uri_triggers = x'' WHERE content_uri_triggers is NULL");
    }
}
