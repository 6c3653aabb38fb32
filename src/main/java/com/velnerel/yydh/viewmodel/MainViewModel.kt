/*
 * Tracks which tab is showing, starting at 1. load does nothing.
 */
package com.velnerel.yydh.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData

class MainViewModel(app: Application) : BaseViewModel(app) {


    val currentTab = MutableLiveData(1)   // 当前的页面


    override fun load() {

    }

}
