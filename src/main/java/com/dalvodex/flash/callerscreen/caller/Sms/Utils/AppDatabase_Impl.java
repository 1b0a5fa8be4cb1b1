/*
 * Concrete Room database for the single table blocked_contacts. It builds the SQLite open helper
 * and watches that one table for changes. It declares no auto-migrations or type converters and
 * creates the blocked-contact DAO lazily. AppDatabase.getDatabase reaches this class through
 * Room.databaseBuilder, which loads the generated implementation by name, so it is never
 * constructed directly.
 */
package com.dalvodex.flash.callerscreen.caller.Sms.Utils;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.sms.loader.BlockedContactDao;
import app.storage.BlockedContactDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.workdb.migrations.SchemaCallback;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so that the lock-free read in getBlockedContactDao sees a fully constructed DAO once
   * another thread has published it.
   */
  public volatile BlockedContactDaoImpl _blockedContactDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(new RoomOpenHelper(config, new SchemaCallback(this, 1, 1), "e2f363959b905a417c1c09e5a55b8edd", "5ec081cba87cea08d81112d013a2880f")).build());
  }

  /** Called by the open helper once the database file is open. */
  public final void onOpened(SupportSQLiteDatabase db) {
      internalInitInvalidationTracker(db);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
      // Both maps are empty because there are no FTS shadow tables and no views, so only writes to
      // blocked_contacts notify observers.
      final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
      final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "blocked_contacts");
  }

  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
      return new ArrayList<>();
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      return new HashSet<>();
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
      // The empty list means the blocked-contact DAO needs no type converters to be supplied to
      // the builder.
      _typeConvertersMap.put(BlockedContactDao.class, Collections.emptyList());
      return _typeConvertersMap;
  }

  @Override
  public void clearAllTables() {
      // The delete and VACUUM block on disk I/O, so this refuses to run on the main thread.
      super.assertNotMainThread();
      final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
      try {
          super.beginTransaction();
          _db.execSQL("DELETE FROM `blocked_contacts`");
          super.setTransactionSuccessful();
      } finally {
          super.endTransaction();
          // The checkpoint runs after the transaction has ended, so the deletions are copied out
          // of the write-ahead log into the main file before VACUUM shrinks it.
          _db.query("PRAGMA wal_checkpoint(FULL)").close();
          // SQLite rejects VACUUM inside a transaction, and endTransaction only closes the inner
          // level when a caller already holds an outer one. In that case the space is not
          // reclaimed.
          if (!_db.inTransaction()) {
              _db.execSQL("VACUUM");
          }
      }
  }

  @Override
  public final BlockedContactDao getBlockedContactDao() {
      // Fast path with no locking once the DAO exists. Only the first callers take the lock, and
      // the second null check inside it stops two racing threads from each creating a DAO.
      if (_blockedContactDao != null) {
        return _blockedContactDao;
      } else {
        synchronized(this) {
          if(_blockedContactDao == null) {
            _blockedContactDao = new BlockedContactDaoImpl(this, 1);
          }
          return _blockedContactDao;
        }
      }
  }
}
