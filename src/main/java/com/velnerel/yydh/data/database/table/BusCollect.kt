/*
 * Room entity for one saved bus line, with five string columns.
 */
package com.velnerel.yydh.data.database.table

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "BusCollect")
data class BusCollect(
    val bus_endstan:String,
    val bus_stastan:String,
    val bus_linestrid:String,
    val bus_linenum:String,
    val bus_staname:String
):Serializable{
    /**
     * Left at 0 so Room assigns the key on insert; as a body property, equals and hashCode ignore
     * it.
     */
    @PrimaryKey(autoGenerate = true)
    var id:Long = 0
}
