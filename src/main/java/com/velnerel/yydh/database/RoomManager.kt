/*
 * Defines the Room database over the Location and Car tables and hands out one lazily built
 * instance through getInstance; callers then reach each table through locationDao or carDao.
 */
package com.velnerel.yydh.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.velnerel.yydh.database.table.Car
import com.velnerel.yydh.database.table.Location

import app.dao.CarDao
import app.dao.LocationDao

@Database(entities = [Location::class, Car::class], version = 1, exportSchema = true)
abstract class RoomManager : RoomDatabase() {
    abstract fun locationDao(): LocationDao
    abstract fun carDao(): CarDao

    //单例
    companion object {
        const val DATA_BASE_NAME = "ssdh_db"

        /**
         * Volatile makes an instance written inside the lock visible to threads that read it
         * without locking.
         */
        @Volatile
        var instance: RoomManager? = null
        fun getInstance(context: Context?): RoomManager {
            // A null context works only after an earlier non-null call has built the database;
            // otherwise the !! throws NullPointerException.
            if (context == null) {
                return instance!!
            }
            // The outer check skips locking once built, and the inner check stops two waiting
            // threads from each building a database.
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context, RoomManager::class.java, DATA_BASE_NAME)
                    .build().also { instance = it }
            }
            return instance!!
        }
    }
}
