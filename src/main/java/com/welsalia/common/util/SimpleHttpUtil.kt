package com.welsalia.common.util

/** The request methods of the simple HTTP helper. */
object SimpleHttpUtil {
    enum class SimpleRequestMethod { Get, Post }
}
