package com.welsalia.common.data.bean

/** The maker's framework class, written from its callers: the sign-in services the login screen offers. */
enum class LoginChannel {
    WECHAT,
    QQ
}
