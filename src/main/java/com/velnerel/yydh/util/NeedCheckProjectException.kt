package com.velnerel.yydh.util

/**
 * 需要检查项目的错误
 */
class NeedCheckProjectException(msg: String) : RuntimeException("$msg,详细信息请查看 NeedCheckProjectException ")
