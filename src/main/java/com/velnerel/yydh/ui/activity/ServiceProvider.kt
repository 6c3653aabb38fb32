/*
 * Returns the application-wide appViewModel from MyApplication.instance on each invoke.
 */
package com.velnerel.yydh.ui.activity

import com.velnerel.yydh.app.MyApplication

object ServiceProvider : () -> Any? {
    override fun invoke(): Any = MyApplication.instance.appViewModel
}
