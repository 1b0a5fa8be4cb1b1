/*
 * Runs a prepared Room query against the blocked-contacts DAO's database and returns the first
 * mapped row, or null when no row matches. The kind field is stored but not read, so every kind
 * returns the first row.
 */
package app.query;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.sms.loader.BlockedContact;
import app.storage.BlockedContactDaoImpl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs a DAO query for Room's LiveData. Kind 2 reads the first blocked_contacts row, or null.
 */
public final class LiveQueryCallable implements Callable<Object> {
    public final BlockedContactDaoImpl dao;
    public final int kind;
    public final RoomSQLiteQuery query;

    public LiveQueryCallable(BlockedContactDaoImpl dao, int kind, RoomSQLiteQuery query) {
        this.dao = dao;
        this.kind = kind;
        this.query = query;
    }

    @Override
    public Object call() {
        // Try-with-resources closes the cursor even if mapping the rows throws.
        try (Cursor cursor = dao.database.query(query, null)) {
            ArrayList<BlockedContact> rows = BlockedContactDaoImpl.readAll(cursor);
            return rows.isEmpty() ? null : rows.get(0);
        }
    }

    @Override
    protected void finalize() {
        query.release();
    }
}
