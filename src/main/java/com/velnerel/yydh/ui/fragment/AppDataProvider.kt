/*
 * Supplies the app-wide AppViewModel as a no-argument function, used by MapFragment's lazy
 * initializer.
 */
package com.velnerel.yydh.ui.fragment

import com.velnerel.yydh.app.MyApplication
import com.velnerel.yydh.viewmodel.AppViewModel

internal object AppDataProvider : Function0<AppViewModel> {
    override fun invoke(): AppViewModel {
        return MyApplication.instance.appViewModel
    }
}
