/*
 * Room data-access interface for saved bus lines: line lookups and counts are blocking calls, the
 * full list is observed as LiveData, and insert and delete suspend.
 */
package com.velnerel.yydh.data.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.velnerel.yydh.data.database.table.BusCollect

@Dao
interface BusCollectDao {

    @Query("SELECT * FROM BusCollect WHERE bus_linestrid =:bus_linestrid")
    fun findAllCollectByLine(bus_linestrid:String):List<BusCollect>


    @Query("SELECT * FROM BusCollect ORDER BY id DESC")
    fun findAllCollect():LiveData<List<BusCollect>>


    /**
     * Gives 0 when no row has that line id.
     */
    @Query("SELECT COUNT(*) FROM BusCollect WHERE bus_linestrid =:bus_linestrid")
    fun findCountCollectByLine(bus_linestrid:String):Int


    @Insert
    suspend fun addBusCollect(busCollect: BusCollect)


    /**
     * Room finds the row by its primary key, so the object must carry its stored id.
     */
    @Delete
    suspend fun deleteBusCollect(busCollect: BusCollect)


}
