/*
 * Room database holding the BusCollect table, built lazily as a single shared instance whose
 * Context comes from the Koin global container, so Koin must already be started with a Context.
 */
package com.velnerel.yydh.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.velnerel.yydh.data.database.dao.BusCollectDao
import com.velnerel.yydh.data.database.table.BusCollect
import org.koin.core.context.GlobalContext

@Database(
    entities = [BusCollect::class],
    version = 1,
    exportSchema = true
)
abstract class RoomManager : RoomDatabase() {
    abstract fun getBusCollectDaoDao(): BusCollectDao

    companion object {

        /**
         * Volatile so a thread reading outside the lock sees an instance that another thread
         * assigned inside it.
         */
        @Volatile
        private var instance:RoomManager? = null

        fun getInstance() :RoomManager {
            // The second null check inside the lock stops two threads that both saw null from
            // building two databases.
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(GlobalContext.get().get<Context>(), RoomManager::class.java, "subway_db")
                    .build()
                    .also { instance = it }
            }

        }


    }

}
