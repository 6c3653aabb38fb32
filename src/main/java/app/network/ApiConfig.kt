/*
 * Extends RetrofitConfig with a base URL that one shared function object builds on first access.
 */
package app.network

import config.RetrofitConfig

class ApiConfig : RetrofitConfig() {
    val baseUrl by lazy(BaseUrlFactory.instance)

    private class BaseUrlFactory private constructor() : () -> String {
        override fun invoke(): String {
            // A non-empty port gets a leading colon, and an empty one adds no port part.
            val port = "443".takeIf { it.isNotEmpty() }?.let { ":$it" } ?: ""
            return "https://app-api.example$port/"
        }

        companion object {
            val instance = BaseUrlFactory()
        }
    }
}
