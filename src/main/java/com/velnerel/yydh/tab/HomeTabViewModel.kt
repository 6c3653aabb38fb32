/*
 * The tab screen's view model, whose load step does nothing.
 */
package com.velnerel.yydh.tab

import android.app.Application
import com.velnerel.yydh.viewmodel.BaseViewModel

class HomeTabViewModel(app: Application) : BaseViewModel(app) {
    override fun load() {

    }
}
