/*
 * Reads and writes BusCollect rows through the Room database passed in. Inserts and deletes run as
 * suspending calls inside a transaction, and the two lookups by bus_linestrid run synchronously on
 * the caller's thread. findAllCollect returns LiveData that re-queries whenever the table changes.
 * Both list queries share readRows to turn cursor rows into BusCollect objects.
 */
package com.velnerel.yydh.data.database.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.velnerel.yydh.data.database.table.BusCollect;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BusCollectDao_Impl implements BusCollectDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BusCollect> __insertionAdapterOfBusCollect;

  private final EntityDeletionOrUpdateAdapter<BusCollect> __deletionAdapterOfBusCollect;

  public BusCollectDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBusCollect = new EntityInsertionAdapter<BusCollect>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite picks the next AUTOINCREMENT id. A new
        // BusCollect with id 0 gets a fresh id, one with id 7 is stored as 7, and OR ABORT makes
        // the insert throw if row 7 already exists.
        return "INSERT OR ABORT INTO `BusCollect` (`bus_endstan`,`bus_stastan`,`bus_linestrid`,`bus_linenum`,`bus_staname`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BusCollect entity) {
        // Parameter indexes follow the column order of the INSERT, with id last at 6.
        statement.bindString(1, entity.getBus_endstan());
        statement.bindString(2, entity.getBus_stastan());
        statement.bindString(3, entity.getBus_linestrid());
        statement.bindString(4, entity.getBus_linenum());
        statement.bindString(5, entity.getBus_staname());
        statement.bindLong(6, entity.getId());
      }
    };
    this.__deletionAdapterOfBusCollect = new EntityDeletionOrUpdateAdapter<BusCollect>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Deletion matches on id alone, so the other fields of the passed object do not matter,
        // and an id with no row deletes nothing.
        return "DELETE FROM `BusCollect` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BusCollect entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public Object addBusCollect(final BusCollect busCollect,
      final Continuation<? super Unit> $completion) {
    // The true flag runs the block on Room's transaction executor and suspends the caller until it
    // finishes, so the coroutine does not block its own thread on disk work.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The insert commits only if it succeeds: an exception skips setTransactionSuccessful, and
        // endTransaction then rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBusCollect.insert(busCollect);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteBusCollect(final BusCollect busCollect,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfBusCollect.handle(busCollect);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public List<BusCollect> findAllCollectByLine(final String bus_linestrid) {
    final String _sql = "SELECT * FROM BusCollect WHERE bus_linestrid =?";
    // acquire takes a pooled query object sized for one argument, and release in the finally block
    // hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, bus_linestrid);
    // Room throws here if this thread is inside a transaction opened by a suspending call.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is pre-sized to the row count, and no matching line gives an empty list rather
      // than null.
      final List<BusCollect> _result = new ArrayList<BusCollect>(_cursor.getCount());
      readRows(_cursor, _result);
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<BusCollect>> findAllCollect() {
    final String _sql = "SELECT * FROM BusCollect ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the query outside a transaction. The callable runs again each time the
    // tracker sees BusCollect change, giving observers a fresh list ordered newest id first.
    return __db.getInvalidationTracker().createLiveData(new String[] {"BusCollect"}, false, new Callable<List<BusCollect>>() {
      @Override
      @Nullable
      public List<BusCollect> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BusCollect> _result = new ArrayList<BusCollect>(_cursor.getCount());
          readRows(_cursor, _result);
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is reused for every re-run, so it goes back to the pool only when the
        // callable itself is collected.
        _statement.release();
      }
    });
  }

  @Override
  public int findCountCollectByLine(final String bus_linestrid) {
    final String _sql = "SELECT COUNT(*) FROM BusCollect WHERE bus_linestrid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, bus_linestrid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the zero branch only covers a cursor with none.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private static void readRows(final Cursor _cursor, final List<BusCollect> _result) {
    // Column positions are looked up once per cursor rather than once per row, and a missing
    // column throws before any row is read.
    final int _cursorIndexOfBusEndstan = CursorUtil.getColumnIndexOrThrow(_cursor, "bus_endstan");
    final int _cursorIndexOfBusStastan = CursorUtil.getColumnIndexOrThrow(_cursor, "bus_stastan");
    final int _cursorIndexOfBusLinestrid = CursorUtil.getColumnIndexOrThrow(_cursor, "bus_linestrid");
    final int _cursorIndexOfBusLinenum = CursorUtil.getColumnIndexOrThrow(_cursor, "bus_linenum");
    final int _cursorIndexOfBusStaname = CursorUtil.getColumnIndexOrThrow(_cursor, "bus_staname");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    while (_cursor.moveToNext()) {
      final BusCollect _item;
      final String _tmpBus_endstan = _cursor.getString(_cursorIndexOfBusEndstan);
      final String _tmpBus_stastan = _cursor.getString(_cursorIndexOfBusStastan);
      final String _tmpBus_linestrid = _cursor.getString(_cursorIndexOfBusLinestrid);
      final String _tmpBus_linenum = _cursor.getString(_cursorIndexOfBusLinenum);
      final String _tmpBus_staname = _cursor.getString(_cursorIndexOfBusStaname);
      // The constructor takes only the five text columns, so id is set afterwards from its own
      // column.
      _item = new BusCollect(_tmpBus_endstan,_tmpBus_stastan,_tmpBus_linestrid,_tmpBus_linenum,_tmpBus_staname);
      final long _tmpId = _cursor.getLong(_cursorIndexOfId);
      _item.setId(_tmpId);
      _result.add(_item);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
