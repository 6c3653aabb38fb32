/*
 * Extends AhzyMineViewModel with a private value that reads all RemoteConfig entries lazily, on
 * first access.
 */
package com.velnerel.yydh.viewmodel

import android.app.Application
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.common.util.RemoteConfig

class MineViewModel(app: Application) : AhzyMineViewModel(app) {

    private val statsProvider by lazy { RemoteConfig.getAll() }
}
