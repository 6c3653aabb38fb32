/*
 * Room entity for saved places in the Location table, Serializable for passing whole objects.
 */
package com.velnerel.yydh.database.table

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

@Entity(tableName = "Location")
data class Location(
    val latitude: Double,
    val longitude: Double,
    val name: String,
    val district: String
) : Serializable {
    /**
     * Kept out of the data class constructor, so equality ignores id; 0 lets Room generate the key
     * on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    companion object {
        /**
         * Builds a placeholder at latitude and longitude 0.0 with empty name and district.
         */
        fun createDefault() = Location(
            0.0,
            0.0,
            "",
            ""
        )
    }
}
