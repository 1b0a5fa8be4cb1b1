/*
 * Supplies Room's open helper with the schema steps of the SMS database. It creates
 * blocked_contacts and the master table holding the identity hash, drops the entity table, and
 * checks the on-disk table against the expected columns. It also forwards onOpen to the database.
 * When onValidateSchema returns a false result, Room fails the open with that message.
 */
package app.workdb.migrations;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dalvodex.flash.callerscreen.caller.Sms.Utils.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room open-helper delegate of the SMS database: creates and validates the blocked_contacts table
 * and stores the schema's identity hash.
 */
public final class SchemaCallback extends RoomOpenHelper.Delegate {
    public final AppDatabase_Impl database;
    public final int kind;

    public SchemaCallback(AppDatabase_Impl database, int version, int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // These columns must match onValidateSchema and BlockedContactDaoImpl's queries; changing
        // one without the others makes validation fail.
        db.execSQL("CREATE TABLE IF NOT EXISTS `blocked_contacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `phone_number` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room compares this stored hash with the one it expects when opening; a mismatch means
        // the schema changed without a version change, and Room rejects the database.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e2f363959b905a417c1c09e5a55b8edd')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the entity table is dropped; room_master_table stays, and the next createAllTables
        // overwrites its row through INSERT OR REPLACE.
        db.execSQL("DROP TABLE IF EXISTS `blocked_contacts`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onOpened(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Drops Room's FTS sync triggers before any migration runs, as Room's open helper expects.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(2);
        // id is NOT NULL and is primary-key column 1; phone_number is nullable, and its 0 means it
        // is not part of the key.
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo expected = new TableInfo("blocked_contacts", columns, new HashSet<>(0), new HashSet<>(0));
        // read reports the table as SQLite actually has it; the empty sets above mean no foreign
        // keys or indices are expected, so any extra index also fails equals.
        TableInfo existing = TableInfo.read(db, "blocked_contacts");
        if (!expected.equals(existing)) {
            // The message lists both table descriptions so a failed migration shows exactly which
            // columns differ.
            return new RoomOpenHelper.ValidationResult(false, "blocked_contacts(BlockedContact).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
