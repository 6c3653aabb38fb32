/*
 * Implements the Room database that stores BusCollect rows in one table at schema version 1.
 * createOpenHelper supplies a delegate that creates, drops and validates that table and passes
 * open events on to registered callbacks. createInvalidationTracker watches the same table so
 * observers hear of writes. clearAllTables empties the table, and getBusCollectDaoDao hands out a
 * single DAO built on first use.
 */
package com.velnerel.yydh.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.velnerel.yydh.data.database.dao.BusCollectDao;
import com.velnerel.yydh.data.database.dao.BusCollectDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomManager_Impl extends RoomManager {
  // Volatile, so a DAO assigned inside the lock in getBusCollectDaoDao is seen fully built by
  // threads that read the field without locking.
  private volatile BusCollectDao _busCollectDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 is the schema version. The first string after the delegate must equal the hash written
    // into room_master_table below, because Room compares the stored value with it on open to
    // detect a changed schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every column is NOT NULL and id is an AUTOINCREMENT primary key. onValidateSchema below
        // expects exactly this shape, so any change here must be made there too.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BusCollect` (`bus_endstan` TEXT NOT NULL, `bus_stastan` TEXT NOT NULL, `bus_linestrid` TEXT NOT NULL, `bus_linenum` TEXT NOT NULL, `bus_staname` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash, and INSERT OR REPLACE keeps a single row there however
        // often tables are created.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '17ca88828e6d621d0d84a463b6b0ff91')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `BusCollect`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The handle is stored and the invalidation tracker is set up before user callbacks run,
        // so a callback that queries already has a working tracker.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Each Column takes a name, SQL type, not-null flag, position in the primary key (1 for
        // id, 0 for the rest), default value and origin. The six entries mirror the CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsBusCollect = new HashMap<String, TableInfo.Column>(6);
        _columnsBusCollect.put("bus_endstan", new TableInfo.Column("bus_endstan", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusCollect.put("bus_stastan", new TableInfo.Column("bus_stastan", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusCollect.put("bus_linestrid", new TableInfo.Column("bus_linestrid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusCollect.put("bus_linenum", new TableInfo.Column("bus_linenum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusCollect.put("bus_staname", new TableInfo.Column("bus_staname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusCollect.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBusCollect = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBusCollect = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBusCollect = new TableInfo("BusCollect", _columnsBusCollect, _foreignKeysBusCollect, _indicesBusCollect);
        final TableInfo _existingBusCollect = TableInfo.read(db, "BusCollect");
        // Any difference in columns, keys or indices fails validation with a message showing both
        // shapes, and Room then refuses to open the database.
        if (!_infoBusCollect.equals(_existingBusCollect)) {
          return new RoomOpenHelper.ValidationResult(false, "BusCollect(com.velnerel.yydh.data.database.table.BusCollect).\n"
                  + " Expected:\n" + _infoBusCollect + "\n"
                  + " Found:\n" + _existingBusCollect);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "17ca88828e6d621d0d84a463b6b0ff91", "5c4e6d8a7b8a1e0f2f0c9c9a0b3d1e27");
    // The file name comes from the configuration, and a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only BusCollect is watched, so LiveData queries on it re-run after writes to that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BusCollect");
  }

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming are blocking disk work, so calling this on the main thread fails the
    // assertion.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `BusCollect`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes pending pages to the main file.
      // VACUUM, which SQLite refuses inside a transaction, runs only when no outer transaction is
      // still open, and it shrinks the file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BusCollectDao.class, BusCollectDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations or specs are declared, so both collections are empty.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public BusCollectDao getBusCollectDaoDao() {
    // Double-checked locking: once the DAO exists, it is returned without taking the lock, and the
    // check inside the lock keeps two threads from each building one.
    if (_busCollectDao != null) {
      return _busCollectDao;
    } else {
      synchronized(this) {
        if(_busCollectDao == null) {
          _busCollectDao = new BusCollectDao_Impl(this);
        }
        return _busCollectDao;
      }
    }
  }
}
