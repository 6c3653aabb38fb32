/*
 * Runs a retry pass every retryGap milliseconds without end, logging each outcome, so a failing
 * pass never stops the loop.
 */
package com.welsalia.retry

import kotlinx.coroutines.delay
import logging.AppLogger

class RetryDelayJob(private val retryGap: Long) {
    suspend fun run() {
        while (true) {
            delay(retryGap)
            runCatching {
                RetryManager.processRetries()
            }.onSuccess {
                AppLogger.log("retry success")
            }.onFailure { e ->
                AppLogger.log("retry fail: $e")
            }
        }
    }
}
