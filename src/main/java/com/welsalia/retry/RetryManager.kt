/*
 * Stores failed requests as records and replays them through actions kept in memory by tag.
 * mRetryDao must be assigned before either method runs.
 */
package com.welsalia.retry

import com.welsalia.retry.db.entity.RetryEntity
import dao.RetryDao
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.AppLogger
import org.json.JSONException

object RetryManager {

    interface RetryAction {
        /**
         * 失败的请求应返回false，成功的返回true
         */
        @Throws(JSONException::class)
        suspend fun execute(data: String?): Boolean
    }

    lateinit var mRetryDao: RetryDao
    val retryActions = ConcurrentHashMap<String, RetryAction>()


    // 清理过期记录后逐条重试：成功或次数用完则删除，否则累加重试次数
    suspend fun processRetries() {
        mRetryDao.deleteExpired(System.currentTimeMillis())
        val retries = mRetryDao.queryAll()
        retries.forEach {
            // A tag with no registered action, or any thrown exception, counts as a failure
            // instead of ending the loop.
            val success = runCatching { retryActions[it.tag]!!.execute(it.data) }.getOrDefault(false)
            if (success){
                mRetryDao.delete(it.id!!)
            }else{
                // With retryMaxCount 10, failures raise the count from 0 to 9, and a failure at
                // count 9 deletes the record, so it runs at most 10 times.
                if (it.retryCount < it.retryMaxCount - 1) {
                    it.retryCount++
                    mRetryDao.update(it)
                } else {
                    mRetryDao.delete(it.id!!)
                }
            }
        }
    }

    // 注册重试动作并保存一条重试记录
    fun addRetryTask(data: String, tag: String,retryAction: RetryAction) {
        // A later task with the same tag replaces the action for every stored record with that
        // tag.
        retryActions[tag] = retryAction
        GlobalScope.launch {
            runCatching {
                val currentTimeMillis = System.currentTimeMillis()
                // Since liveTime is Long.MAX_VALUE, validTime becomes Long.MAX_VALUE, and the
                // check avoids adding it to the current time.
                val liveTime = Long.MAX_VALUE
                val retryEntity = RetryEntity(
                    id = null,
                    data = data,
                    tag = tag,
                    retryCount = 0,
                    retryMaxCount = 10,
                    startTime = currentTimeMillis,
                    validTime = if (liveTime == Long.MAX_VALUE) Long.MAX_VALUE else liveTime + currentTimeMillis
                )
                mRetryDao.insert(retryEntity)
            }.onSuccess {
                AppLogger.log("addRetryData success")
            }.onFailure { e ->
                AppLogger.log("addRetryData fail: $e")
            }
        }
    }
}
