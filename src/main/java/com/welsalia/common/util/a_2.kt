package com.welsalia.common.util

/** The maker's framework class, written from its callers: the remote config. There is no remote config service here, so nothing is configured. */
object a_2 {
    /** Whether switch [key] is on. */
    @JvmStatic
    fun a(key: String): Boolean = false

    /** The number configured under [key]. */
    @JvmStatic
    fun b(key: String): Int? = null

    /** Every configured value. */
    @JvmStatic
    fun d(): Map<String, String> = emptyMap()
}
