/*
 * Room queries and writes for the Car table. The two default-car queries read the same row: one as
 * LiveData that emits again after changes, one as a blocking read. LIMIT 1 with no ORDER BY
 * returns an unspecified row if several rows have isDef set.
 */
package app.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.velnerel.yydh.database.table.Car

/** The user's cars (table Car of ssdh_db); at most one has isDef set. */
@Dao
interface CarDao {
    @Query("SELECT * FROM Car WHERE id = :id")
    fun findCarById(id: Long): Car

    @Query("SELECT * FROM Car ORDER BY id")
    fun getAllCars(): LiveData<List<Car>>

    @Query("SELECT * FROM Car WHERE isDef = 1 LIMIT 1")
    fun getDefaultCar(): LiveData<Car?>

    @Query("SELECT * FROM Car WHERE isDef = 1 LIMIT 1")
    fun loadDefaultCar(): Car?

    @Query("UPDATE Car SET isDef = 0 WHERE isDef = 1")
    fun clearDefaultCar()

    @Insert
    fun insert(car: Car)

    @Update
    fun update(car: Car)

    @Query("DELETE FROM Car")
    fun deleteAll()
}
