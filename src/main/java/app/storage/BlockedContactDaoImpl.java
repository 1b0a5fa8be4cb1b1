/*
 * Inserts, lists and deletes blocked phone numbers in the blocked_contacts table through Room's
 * statement helpers. Each write first calls assertNotSuspendingTransaction and then runs in its
 * own transaction. The shared delete statement is acquired and released around each call. getAll
 * maps its rows through readAll, which works on any cursor with the same two columns.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.sms.loader.BlockedContact;
import app.sms.loader.BlockedContactDao;

import java.util.ArrayList;

/**
 * Room-generated-style implementation of BlockedContactDao over the blocked_contacts table.
 */
public final class BlockedContactDaoImpl implements BlockedContactDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<BlockedContact> insertAdapter;
    public final SharedSQLiteStatement deleteStatement;

    public BlockedContactDaoImpl(RoomDatabase database, int variant) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<BlockedContact>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0, the default for a new BlockedContact, into NULL
                // so AUTOINCREMENT assigns the next id. A nonzero id such as 5 replaces the row
                // with id 5.
                return "INSERT OR REPLACE INTO `blocked_contacts` (`id`,`phone_number`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BlockedContact entity) {
                statement.bindLong(1, entity.id);
                // A null number is bound as SQL NULL, which the nullable phone_number TEXT column
                // accepts.
                if (entity.number == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.number);
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM blocked_contacts WHERE phone_number = ?";
            }
        };
    }

    @Override
    public void insert(BlockedContact contact) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(contact);
            // Without this call, endTransaction rolls the insert back, which is also what happens
            // when insert throws.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public ArrayList<BlockedContact> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM blocked_contacts", 0);
        database.assertNotSuspendingTransaction();
        // try-with-resources closes the cursor, and finally returns the pooled query even if
        // reading throws.
        try (Cursor cursor = database.query(query, null)) {
            return readAll(cursor);
        } finally {
            query.release();
        }
    }

    /** Maps every row of a blocked_contacts cursor. */
    public static ArrayList<BlockedContact> readAll(Cursor cursor) {
        // An empty cursor yields an empty list, never null.
        ArrayList<BlockedContact> contacts = new ArrayList<>();
        // getColumnIndexOrThrow throws IllegalArgumentException if the cursor lacks id or
        // phone_number.
        int idColumn = cursor.getColumnIndexOrThrow("id");
        int numberColumn = cursor.getColumnIndexOrThrow("phone_number");
        while (cursor.moveToNext()) {
            BlockedContact contact = new BlockedContact(cursor.isNull(numberColumn) ? null : cursor.getString(numberColumn));
            contact.id = cursor.getInt(idColumn);
            contacts.add(contact);
        }
        return contacts;
    }

    @Override
    public void deleteByPhoneNumber(String phoneNumber) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteStatement.acquire();
        // SQL NULL never equals anything, so a null number matches no rows and deletes nothing.
        if (phoneNumber == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, phoneNumber);
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The statement goes back to the SharedSQLiteStatement in finally, so later calls can
            // reuse it even after a failure.
            deleteStatement.release(statement);
        }
    }

    @Override
    public void unblockNumber(String phoneNumber) {
        // Unblocking is the same delete by number.
        deleteByPhoneNumber(phoneNumber);
    }
}
