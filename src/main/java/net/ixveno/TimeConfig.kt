package net.ixveno

import java.util.concurrent.TimeUnit

data class TimeConfig(
    /**
     * 时间单位 秒 分钟
     */
    val timeUnit: TimeUnit = TimeUnit.SECONDS,

    /**
     * 时间
     */
    val time: Long = 10
)
