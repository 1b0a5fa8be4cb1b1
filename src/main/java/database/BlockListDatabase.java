package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's own block list: table blocklisttable with the blocked number (monumber) and its name.
 */
public final class BlockListDatabase extends SQLiteOpenHelper {
    public BlockListDatabase(Context context) {
        super(context, "blocklist.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE blocklisttable (id INTEGER PRIMARY KEY AUTOINCREMENT, monumber TEXT, name TEXT)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
