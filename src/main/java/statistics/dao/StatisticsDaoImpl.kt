/*
 * Room DAO implementation for t_statistics. Writes run through CoroutinesRoom.execute with its
 * in-transaction flag set, and they also wrap their work in an explicit begin, set-successful, end
 * sequence, so any step that throws rolls back. Reads bind their arguments into a pooled
 * RoomSQLiteQuery before executing, run with a cancellation signal, and map each cursor row into a
 * StatisticsEntity by column name. The shared delete statements are acquired per call and released
 * afterwards, so one compiled statement can be reused.
 */
package statistics.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.welsalia.statistics.db.StatisticsDatabase
import com.welsalia.statistics.db.entity.StatisticsEntity
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
class StatisticsDaoImpl(
  __db: StatisticsDatabase,
) : StatisticsDao {
  /**
   * All adapters and shared statements are built on this database, and every transaction here
   * begins and ends on it.
   */
  val __db: RoomDatabase

  /**
   * Inserts one entity and reports its row id; built once and reused for every insert.
   */
  val __insertionAdapterOfStatisticsEntity: EntityInsertionAdapter<StatisticsEntity>

  /**
   * Rewrites every column of the row whose id matches the entity's id.
   */
  val __updateAdapterOfStatisticsEntity:
      EntityDeletionOrUpdateAdapter<StatisticsEntity>

  val __preparedStmtOfDelete: SharedSQLiteStatement

  val __preparedStmtOfDeleteOldestStatistic: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfStatisticsEntity = object : EntityInsertionAdapter<StatisticsEntity>(__db) {
      // nullif turns an id of 0 into NULL, while any other id is inserted as given. OR ABORT makes
      // a constraint conflict fail the statement, which surfaces to the caller as an exception.
      override fun createQuery(): String = "INSERT OR ABORT INTO `t_statistics` (`id`,`name`,`category`,`param`,`ct`,`status`) VALUES (nullif(?, 0),?,?,?,?,?)"

      // Bind slots 1 to 6 follow the column order in the query. Each nullable string gets bindNull
      // when absent, because bindString takes only a non-null value.
      override fun bind(statement: SupportSQLiteStatement, entity: StatisticsEntity) {
        statement.bindLong(1, entity.id)
        if (entity.name == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.name)
        }
        if (entity.category == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.category)
        }
        if (entity.param == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.param)
        }
        statement.bindLong(5, entity.ct)
        // status is an Int and is widened here, since the statement binds integers only as Long.
        statement.bindLong(6, entity.status.toLong())
      }
    }
    this.__updateAdapterOfStatisticsEntity = object : EntityDeletionOrUpdateAdapter<StatisticsEntity>(__db) {
      // The id is both set and matched. With the same value in slots 1 and 7, the key never
      // changes. An entity whose id matches no row updates nothing and is not inserted.
      override fun createQuery(): String = "UPDATE OR ABORT `t_statistics` SET `id` = ?,`name` = ?,`category` = ?,`param` = ?,`ct` = ?,`status` = ? WHERE `id` = ?"

      override fun bind(statement: SupportSQLiteStatement, entity: StatisticsEntity) {
        statement.bindLong(1, entity.id)
        if (entity.name == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.name)
        }
        if (entity.category == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.category)
        }
        if (entity.param == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.param)
        }
        statement.bindLong(5, entity.ct)
        statement.bindLong(6, entity.status.toLong())
        statement.bindLong(7, entity.id)
      }
    }
    object : EntityDeletionOrUpdateAdapter<StatisticsEntity>(__db) {
      override fun createQuery(): String = "DELETE FROM `t_statistics` WHERE `id` = ?"

      override fun bind(statement: SupportSQLiteStatement, entity: StatisticsEntity) {
        statement.bindLong(1, entity.id)
      }
    }
    // Deletes by id; an id that is not present changes no rows and raises no error.
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "delete from t_statistics where id = ?"
        return _query
      }
    }
    // Removes the row with the lowest id, independent of status.
    this.__preparedStmtOfDeleteOldestStatistic = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "delete from t_statistics where id = (select id from t_statistics order by id asc limit 1)"
        return _query
      }
    }
  }

  /**
   * The new row id comes from insertAndReturnId. If the insert throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back.
   */
  public override suspend fun insert(statistics: StatisticsEntity): Long = CoroutinesRoom.execute(__db, true, object : Callable<Long> {
    override fun call(): Long {
      __db.beginTransaction()
      try {
        val _result: Long = __insertionAdapterOfStatisticsEntity.insertAndReturnId(statistics)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * All entities update in one transaction, so a failure on any of them rolls back the earlier
   * ones; an empty list commits with no changes.
   */
  public override suspend fun updateStatistics(statistics: List<StatisticsEntity>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfStatisticsEntity.handleMultiple(statistics)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun delete(id: Long): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    override fun call() {
      // The id is bound before the transaction opens, into slot 1, which matches the single
      // placeholder.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        // Release follows endTransaction in the same finally, so the statement is returned even
        // when the delete throws.
        __preparedStmtOfDelete.release(_stmt)
      }
    }
  })

  /**
   * The limit is bound as a Long into a pooled query sized for one argument; in SQLite, a negative
   * count means no limit.
   */
  public override suspend fun getPendingStatistics(count: Int): List<StatisticsEntity> {
    val _sql: String = "select * from t_statistics where status = 1 limit ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, count.toLong())
    // Lets cancelling the calling coroutine abort the running query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // false runs the read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<StatisticsEntity>> {
      override fun call(): List<StatisticsEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Columns are found by name once, before the loop; a missing column throws
          // IllegalArgumentException.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfCategory: Int = getColumnIndexOrThrow(_cursor, "category")
          val _cursorIndexOfParam: Int = getColumnIndexOrThrow(_cursor, "param")
          val _cursorIndexOfCt: Int = getColumnIndexOrThrow(_cursor, "ct")
          val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
          // Sized from the cursor's row count so the list does not need to grow.
          val _result: MutableList<StatisticsEntity> = ArrayList<StatisticsEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: StatisticsEntity
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpName: String?
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName)
            }
            val _tmpCategory: String?
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory)
            }
            val _tmpParam: String?
            if (_cursor.isNull(_cursorIndexOfParam)) {
              _tmpParam = null
            } else {
              _tmpParam = _cursor.getString(_cursorIndexOfParam)
            }
            val _tmpCt: Long
            _tmpCt = _cursor.getLong(_cursorIndexOfCt)
            val _tmpStatus: Int
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus)
            // Constructor arguments follow the column order id, name, category, param, ct, status.
            _item = StatisticsEntity(_tmpId,_tmpName,_tmpCategory,_tmpParam,_tmpCt,_tmpStatus)
            _result.add(_item)
          }
          return _result
        } finally {
          // Closed in finally, so an exception while mapping still frees the cursor.
          _cursor.close()
        }
      }

      // The pooled query goes back to the pool only when this Callable is finalized, not when the
      // call ends.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  public override suspend fun countPendingStatistics(): Int {
    val _sql: String = "select count(*) from t_statistics where status = 1"
    // The query has no placeholders, so the pooled query is acquired with zero arguments.
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Int> {
      override fun call(): Int {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Int
          // count(*) normally yields one row; an empty cursor falls back to 0.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0)
          } else {
            _result = 0
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Unlike delete, the acquire sits outside both try blocks and release has its own finally, so
   * the statement is returned even if beginTransaction itself throws.
   */
  public override suspend fun deleteOldestStatistic(): Unit {
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      override fun call() {
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteOldestStatistic.acquire()
        try {
          __db.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
          } finally {
            __db.endTransaction()
          }
        } finally {
          __preparedStmtOfDeleteOldestStatistic.release(_stmt)
        }
      }
    })
  }

  public override suspend fun getStatisticsByName(name: String): List<StatisticsEntity> {
    val _sql: String = "select * from t_statistics where status = 1 and name = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    // name is a non-null String, so it is bound directly with no null branch; the SQL matches it
    // by exact equality.
    _statement.bindString(_argIndex, name)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // The rows are mapped with the same column-by-name steps as getPendingStatistics.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<StatisticsEntity>> {
      override fun call(): List<StatisticsEntity> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfCategory: Int = getColumnIndexOrThrow(_cursor, "category")
          val _cursorIndexOfParam: Int = getColumnIndexOrThrow(_cursor, "param")
          val _cursorIndexOfCt: Int = getColumnIndexOrThrow(_cursor, "ct")
          val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
          val _result: MutableList<StatisticsEntity> = ArrayList<StatisticsEntity>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: StatisticsEntity
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpName: String?
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName)
            }
            val _tmpCategory: String?
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory)
            }
            val _tmpParam: String?
            if (_cursor.isNull(_cursorIndexOfParam)) {
              _tmpParam = null
            } else {
              _tmpParam = _cursor.getString(_cursorIndexOfParam)
            }
            val _tmpCt: Long
            _tmpCt = _cursor.getLong(_cursorIndexOfCt)
            val _tmpStatus: Int
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus)
            _item = StatisticsEntity(_tmpId,_tmpName,_tmpCategory,_tmpParam,_tmpCt,_tmpStatus)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }
}
