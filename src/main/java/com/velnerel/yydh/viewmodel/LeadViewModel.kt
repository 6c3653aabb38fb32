/*
 * View model for a screen whose load hook does nothing.
 */
package com.velnerel.yydh.viewmodel

import android.app.Application

class LeadViewModel(app: Application) : BaseViewModel(app) {

    override fun load() {

    }
}
