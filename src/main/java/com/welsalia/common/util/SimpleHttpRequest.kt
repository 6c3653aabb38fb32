package com.welsalia.common.util

/**
 * One request of the simple HTTP helper (address, method,
 * form/query params in the order added, headers, and whether the params go as a JSON body).
 */
class SimpleHttpRequest(
    val url: String,
    val method: SimpleHttpUtil.SimpleRequestMethod,
    val isJson: Boolean
) {
    val params: MutableMap<String, Any> = LinkedHashMap()
    val headers: MutableMap<String, String> = LinkedHashMap()

    /** Callers pass the value first, then its name. */
    fun addParam(value: Any, key: String): SimpleHttpRequest {
        params[key] = value
        return this
    }
}
