/*
 * Room data-access interface for the t_statistics table. Every method suspends, and the select and
 * count queries see only rows whose status is 1.
 */
package statistics.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.welsalia.statistics.db.entity.StatisticsEntity

@Dao
interface StatisticsDao {
    @Insert
    suspend fun insert(statistics: StatisticsEntity): Long

    @Update
    suspend fun updateStatistics(statistics: List<StatisticsEntity>)

    @Query("delete from t_statistics where id = :id")
    suspend fun delete(id: Long)

    /**
     * With no ORDER BY, SQLite decides which matching rows fill the limit.
     */
    @Query("select * from t_statistics where status = 1 limit :count")
    suspend fun getPendingStatistics(count: Int): List<StatisticsEntity>

    @Query("select count(*) from t_statistics where status = 1")
    suspend fun countPendingStatistics(): Int

    /**
     * Removes the row with the smallest id whatever its status; on an empty table the subquery is
     * NULL and nothing is deleted.
     */
    @Query("delete from t_statistics where id = (select id from t_statistics order by id asc limit 1)")
    suspend fun deleteOldestStatistic()

    @Query("select * from t_statistics where status = 1 and name = :name")
    suspend fun getStatisticsByName(name: String): List<StatisticsEntity>
}
