package com.welsalia.retry.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A request to retry (its data and tag), how often it was tried, until when it is valid. */
@Entity(tableName = "t_retry")
data class RetryEntity(
    @PrimaryKey(autoGenerate = true) val id: Long?,
    val data: String?,
    val tag: String,
    var retryCount: Int,
    val retryMaxCount: Int,
    val startTime: Long,
    val validTime: Long
)
