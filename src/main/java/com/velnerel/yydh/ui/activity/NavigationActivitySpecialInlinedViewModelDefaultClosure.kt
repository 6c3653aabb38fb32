package com.velnerel.yydh.ui.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelStoreOwner

class NavigationActivitySpecialInlinedViewModelDefaultClosure(
    private val activity: AppCompatActivity
) : () -> l6.a_2 {
    override fun invoke(): l6.a_2 {
        val owner: ViewModelStoreOwner = activity
        val viewModelStore = owner.viewModelStore
        return l6.a_2(viewModelStore)
    }
}
