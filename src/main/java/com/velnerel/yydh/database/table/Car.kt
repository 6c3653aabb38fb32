/*
 * Room entity for rows of the Car table, Serializable for passing whole objects.
 */
package com.velnerel.yydh.database.table

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

@Entity(tableName = "Car")
data class Car(
    var brand: String,
    var number: String,
    var registrationDate: String,
    var mileage: String,
    var isDef: Boolean
) : Serializable {
    /**
     * Declared outside the constructor, so id is left out of equals, hashCode and copy; 0 lets
     * Room generate a key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
