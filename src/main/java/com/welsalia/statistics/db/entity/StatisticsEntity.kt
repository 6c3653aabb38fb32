package com.welsalia.statistics.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One statistics event (status 1 = pending). */
@Entity(tableName = "t_statistics")
data class StatisticsEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val name: String?,
    val category: String?,
    val param: String?,
    val ct: Long,
    val status: Int
)
