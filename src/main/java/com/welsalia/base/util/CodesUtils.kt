package com.welsalia.base.util

import java.security.MessageDigest

/** encode() gives the MD5 digest of a text as lowercase hex. */
object CodesUtils {
    @JvmStatic
    fun encode(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it.toInt() and 0xff) }
}
