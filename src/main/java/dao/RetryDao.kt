/*
 * Room access to the retry queue in t_retry: insert returns the new row id, deleteExpired drops
 * rows whose validTime is before the given time, and single rows are updated or deleted by id.
 */
package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.welsalia.retry.db.entity.RetryEntity

/** The retry queue's table. */
@Dao
interface RetryDao {
    @Query("delete from t_retry where validTime < :now")
    suspend fun deleteExpired(now: Long)

    @Query("select * from t_retry")
    suspend fun queryAll(): List<RetryEntity>

    @Query("delete from t_retry where id = :id")
    suspend fun delete(id: Long)

    @Update
    suspend fun update(entity: RetryEntity)

    @Insert
    suspend fun insert(entity: RetryEntity): Long
}
