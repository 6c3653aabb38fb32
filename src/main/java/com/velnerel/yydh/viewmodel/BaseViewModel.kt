/*
 * Gives each screen's view model a single load() hook to implement.
 */
package com.velnerel.yydh.viewmodel

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

abstract class BaseViewModel(app: Application) : AhzyViewModel(app) {

    /**
     * 当前界面被加载时回调
     */
    abstract fun load()
}
