package com.welsalia.common.util

/** The maker's framework class, written from its callers: the request methods of its simple HTTP helper. */
object SimpleHttpUtil {
    enum class SimpleRequestMethod { Get, Post }
}
