package com.welsalia.statistics.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.welsalia.statistics.db.entity.StatisticsEntity

/** The statistics database (table t_statistics). */
@Database(entities = [StatisticsEntity::class], version = 1)
abstract class StatisticsDatabase : RoomDatabase()
