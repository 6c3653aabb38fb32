package com.welsalia.common.util

/** The remote config. There is no remote config service here, so nothing is configured. */
object RemoteConfig {
    /** Whether switch [key] is on. */
    @JvmStatic
    fun isOn(key: String): Boolean = false

    /** The number configured under [key]. */
    @JvmStatic
    fun getInt(key: String): Int? = null

    /** Every configured value. */
    @JvmStatic
    fun getAll(): Map<String, String> = emptyMap()
}
