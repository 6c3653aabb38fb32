/*
 * Carries out CarDao on a RoomDatabase. Writes go through prebuilt statements, each in its own
 * transaction: entity adapters for insert and update, and shared statements for clearing the
 * default and deleting all. Blocking reads bind their arguments, run the query once and map the
 * rows with readRows. The LiveData reads hand a Callable to the invalidation tracker, so the query
 * runs again after writes to Car. readRows is where cursor rows become Car objects, so a new
 * column must be added there and also to the SQL and bind of both adapters.
 */
package app.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.velnerel.yydh.database.table.Car;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CarDao_Impl implements CarDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Car> __insertionAdapterOfCar;

  private final EntityDeletionOrUpdateAdapter<Car> __updateAdapterOfCar;

  private final SharedSQLiteStatement __preparedStmtOfClearDefaultCar;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CarDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds the Car's six fields in column order. The id goes through nullif, so an id of 0 is
    // written as NULL and the database assigns the key. Any other id is inserted as given, and a
    // duplicate aborts the statement.
    this.__insertionAdapterOfCar = new EntityInsertionAdapter<Car>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `Car` (`brand`,`number`,`registrationDate`,`mileage`,`isDef`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Car entity) {
        statement.bindString(1, entity.getBrand());
        statement.bindString(2, entity.getNumber());
        statement.bindString(3, entity.getRegistrationDate());
        statement.bindString(4, entity.getMileage());
        final int _tmp = entity.isDef() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getId());
      }
    };
    this.__updateAdapterOfCar = new EntityDeletionOrUpdateAdapter<Car>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `Car` SET `brand` = ?,`number` = ?,`registrationDate` = ?,`mileage` = ?,`isDef` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Car entity) {
        statement.bindString(1, entity.getBrand());
        statement.bindString(2, entity.getNumber());
        statement.bindString(3, entity.getRegistrationDate());
        statement.bindString(4, entity.getMileage());
        final int _tmp = entity.isDef() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getId());
        // The id is bound twice: once as the value to set, which is unchanged, and once to find
        // the row. A Car whose id matches no row updates nothing and raises no error.
        statement.bindLong(7, entity.getId());
      }
    };
    this.__preparedStmtOfClearDefaultCar = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE Car SET isDef = 0 WHERE isDef = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Car";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Car car) {
    // Room's guard against running this blocking call inside a suspending transaction. The insert
    // itself then runs in a plain transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCar.insert(car);
      // Only marking success lets endTransaction commit. If insert throws, this line is skipped
      // and endTransaction rolls the row back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Car car) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCar.handle(car);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearDefaultCar() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is compiled once and reused. Releasing it in the outer finally returns
    // it even when the update or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearDefaultCar.acquire();
    try {
      __db.beginTransaction();
      try {
        // Sets isDef to 0 on every default row; when no row is the default, it changes nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearDefaultCar.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row in one statement; active observers of getAllCars then get an empty
        // list.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Car findCarById(final long id) {
    final String _sql = "SELECT * FROM Car WHERE id = ?";
    // Takes a pooled query with room for one argument, which is bound below at index 1. The
    // finally block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Car> _result = new ArrayList<Car>(1);
      readRows(_cursor, _result);
      // When no row has that id, the result is null; otherwise it is the first row read.
      return _result.isEmpty() ? null : _result.get(0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Car loadDefaultCar() {
    final String _sql = "SELECT * FROM Car WHERE isDef = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Car> _result = new ArrayList<Car>(1);
      readRows(_cursor, _result);
      return _result.isEmpty() ? null : _result.get(0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Car>> getAllCars() {
    final String _sql = "SELECT * FROM Car ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker runs call again whenever Car is written while the LiveData is active. The
    // statement is kept for all those runs and released only in finalize, when the Callable is
    // collected.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Car"}, false, new Callable<List<Car>>() {
      @Override
      @Nullable
      public List<Car> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized to the row count, so three cars give a list of three in ascending id order.
          final List<Car> _result = new ArrayList<Car>(_cursor.getCount());
          readRows(_cursor, _result);
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Car> getDefaultCar() {
    final String _sql = "SELECT * FROM Car WHERE isDef = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Car"}, false, new Callable<Car>() {
      @Override
      @Nullable
      public Car call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Car> _result = new ArrayList<Car>(1);
          readRows(_cursor, _result);
          // Emits null when no car is the default, for example right after clearDefaultCar.
          return _result.isEmpty() ? null : _result.get(0);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private static void readRows(final Cursor _cursor, final List<Car> _result) {
    // Column indexes are looked up by name once per cursor, so the column order of SELECT * does
    // not matter; a missing column throws IllegalArgumentException.
    final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
    final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
    final int _cursorIndexOfRegistrationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationDate");
    final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
    final int _cursorIndexOfIsDef = CursorUtil.getColumnIndexOrThrow(_cursor, "isDef");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    while (_cursor.moveToNext()) {
      final Car _item;
      final String _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
      final String _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
      final String _tmpRegistrationDate = _cursor.getString(_cursorIndexOfRegistrationDate);
      final String _tmpMileage = _cursor.getString(_cursorIndexOfMileage);
      // Any non-zero value reads as true, so the 1 that bind writes comes back as true.
      final boolean _tmpIsDef = _cursor.getInt(_cursorIndexOfIsDef) != 0;
      // The constructor takes the five data columns; the id is set afterwards from its own column.
      _item = new Car(_tmpBrand,_tmpNumber,_tmpRegistrationDate,_tmpMileage,_tmpIsDef);
      final long _tmpId = _cursor.getLong(_cursorIndexOfId);
      _item.setId(_tmpId);
      _result.add(_item);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column maps to a String, a boolean or a long.
    return Collections.emptyList();
  }
}
