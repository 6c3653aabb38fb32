package app.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.velnerel.yydh.database.table.Location

/** The search history of picked places (table Location of ssdh_db), newest first. */
@Dao
interface LocationDao {
    @Query("SELECT * FROM Location ORDER BY id DESC")
    fun getAllLocations(): LiveData<List<Location>>

    @Insert
    suspend fun insert(location: Location)

    @Delete
    suspend fun delete(location: Location)

    @Query("DELETE FROM Location")
    suspend fun deleteAll()
}
